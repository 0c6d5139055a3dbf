/*
 * Pins the sizes of ExhaustiveTester's generators and checks that runTests passes the reference
 * equality but fails a wrong one and one that throws.
 */
package checker

import org.junit.Assert._
import org.junit.Test

import utilities._

class ExhaustiveTesterTest {

  @Test def generatorsGiveTheCountsTheirCommentsState(): Unit = {
    assertEquals(78, ExhaustiveTester.allRules(3, ExhaustiveTester.addressesList).length)
    assertEquals(258, ExhaustiveTester.allTables3_1().length)
    assertEquals(6162, ExhaustiveTester.allTables2_3().length)
  }

  @Test def runTestsAcceptsTheReference(): Unit = {
    assertTrue(ExhaustiveTester.runTests(ReferenceImplem.equal))
  }

  @Test def runTestsRejectsListEquality(): Unit = {
    // Plain list comparison fails, since Nil and a table that only drops are equivalent yet differ
    // as lists.
    assertFalse(ExhaustiveTester.runTests((t1: List[Rule], t2: List[Rule]) => t1 == t2))
  }

  @Test def runTestsRejectsAnImplementationThatThrows(): Unit = {
    assertFalse(ExhaustiveTester.runTests((_: List[Rule], _: List[Rule]) => throw new IllegalStateException("boom")))
  }

}
