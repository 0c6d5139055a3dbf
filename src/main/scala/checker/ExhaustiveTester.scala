/*
 * Checks a caller-supplied table equality function against ReferenceImplem.equal on every ordered
 * pair of small rule tables. nextAddressList makes every address sequence of a given length from
 * addressesList. allRules wraps these as accept and drop rules with 1 to i addresses. The
 * allTables methods combine those rules into tables of several rules. runTests counts how often
 * the two functions agree and returns true only if they agree on every pair and nothing throws.
 */
package checker

import utilities._

object ExhaustiveTester {

  val addressesList = List(Address(0,0,0,0),Address(0,0,0,1),Address(255,255,255,255))

  def allCombinations[T1,T2](l1: List[T1], l2: List[T2]): List[(T1,T2)] = 
    for {
      e1 <- l1
      e2 <- l2
    } yield (e1,e2)

  /**
   * i <= 0 gives List(Nil), one empty list, which seeds the recursion; with three base addresses,
   * i = 2 gives 3 × 3 = 9 lists.
   */
  def nextAddressList(i: Int, baseAddress: List[Address]) : List[List[Address]] = {
    if(i <= 0) {
      List(Nil)
    } else {
      val combinations = allCombinations(baseAddress, nextAddressList(i-1, baseAddress))
      combinations.map(p => p._1 :: p._2)
    }
  }

  /**
   * With three addresses, i = 1 gives 3 accepts + 3 drops = 6 rules, and i = 2 adds 18 more for 24
   * in all.
   */
  def allRules(i: Int, baseAddress: List[Address]) : List[Rule] = 
    if(i <= 0) Nil
    else nextAddressList(i,baseAddress).map(ExtAccept(_)) ++ nextAddressList(i,baseAddress).map(ExtDrop(_)) ++ allRules(i-1,baseAddress)

  /**
   * 6 rules give 6 + 36 + 216 = 258 tables.
   */
  def allTables3_1() : List[List[Rule]] = {
    val allR = allRules(1,addressesList)
    val alr1 = allR.map(List(_))
    val alr2  = allCombinations(allR, allR).map(p => List(p._1,p._2))
    val alr3  = allCombinations(allR, alr2).map(p => p._1 :: p._2)
    alr1 ++ alr2 ++ alr3
  }

  def allTables3_2() : List[List[Rule]] = {
    val allR = allRules(2,addressesList)
    val alr1 = allR.map(List(_))
    val alr2  = allCombinations(allR, allR).map(p => List(p._1,p._2))
    val alr3  = allCombinations(allR, alr2).map(p => p._1 :: p._2)
    alr1 ++ alr2 ++ alr3
  }

  def allTables4_2() : List[List[Rule]] = {
    val allR = allRules(2,addressesList)
    val alr1 = allR.map(List(_))
    val alr2  = allCombinations(allR, allR).map(p => List(p._1,p._2))
    val alr3  = allCombinations(allR, alr2).map(p => p._1 :: p._2)
    val alr4  = allCombinations(allR, alr3).map(p => p._1 :: p._2)
    alr1 ++ alr2 ++ alr3 ++ alr4
  }

  /**
   * allRules(3) yields 78 rules, giving 78 + 6084 = 6162 tables.
   */
  def allTables2_3() : List[List[Rule]] = {
    val allR = allRules(3,addressesList)
    val alr1 = allR.map(List(_))
    val alr2  = allCombinations(allR, allR).map(p => List(p._1,p._2))
    alr1 ++ alr2
  }

  def allTables2_4() : List[List[Rule]] = {
    val allR = allRules(4,addressesList)
    val alr1 = allR.map(List(_))
    val alr2  = allCombinations(allR, allR).map(p => List(p._1,p._2))
    alr1 ++ alr2
  }

  def runTests(equal: (List[Rule], List[Rule]) => Boolean): Boolean = {
    var correct = 0;
    var checked = 0;
    var failureDetected = false
    // 1 + 258 + 6162 = 6421 tables, so 6421² = 41,229,241 pairs are compared, printing about 41
    // progress dots.
    val allTables: List[List[Rule]] = List(Nil) ++ allTables3_1() ++ allTables2_3()

    try {
        for{t1 <- allTables
            t2 <- allTables} {
          checked += 1;
          if (checked % 1000000 == 0) print(".")
          if(equal(t1,t2) == ReferenceImplem.equal(t1,t2)) {
            correct += 1;
          } else {
            // The failure notice is printed only once, but the loop still checks every remaining
            // pair.
            if(!failureDetected) print(" Failure Detected! ")
            failureDetected = true
          }
        }
      println("\n");
      println("Tested configurations: " + checked);
      println("Successful tests:      " + correct);
      if(checked == correct) {
        println("\nCongratulations, your implementation seems correct!\n")
        true
      } else {
        println("\nYour implementation is not correct!")
        false
      }
    } catch {
        // An exception from either function ends the run, which then returns false.
        case e: Throwable => println("Your implementation thrown an exception : " + e.toString());
                       false;
      }
  }

}
