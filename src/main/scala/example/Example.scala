package example

object Example {

  def main(args: Array[String]): Unit = {
    // Put your own implementation of table equality in place of the reference.
    checker.ExhaustiveTester.runTests(checker.ReferenceImplem.equal)
  }

}
