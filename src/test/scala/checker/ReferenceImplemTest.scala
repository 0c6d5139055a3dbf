/*
 * Checks ReferenceImplem.equal on small hand-built tables, with a and b as fixed addresses.
 */
package checker

import org.junit.Assert._
import org.junit.Test

import utilities._

class ReferenceImplemTest {

  val a = Address(0,0,0,1)
  val b = Address(255,255,255,255)

  @Test def firstRuleHoldingTheAddressDecidesAndUnheldIsDropped(): Unit = {
    // b is dropped explicitly in the first table and by default in the second.
    assertTrue(ReferenceImplem.equal(List(ExtAccept(List(a)), ExtDrop(List(a, b))), List(ExtAccept(List(a)))))
    // Reversing the rule order flips the verdict for a.
    assertFalse(ReferenceImplem.equal(List(ExtAccept(List(a)), ExtDrop(List(a))), List(ExtDrop(List(a)), ExtAccept(List(a)))))
    assertTrue(ReferenceImplem.equal(Nil, List(ExtDrop(List(a)))))
    assertFalse(ReferenceImplem.equal(Nil, List(ExtAccept(List(a)))))
  }

  @Test def octetsOutsideTheRangeConvertToZero(): Unit = {
    assertTrue(ReferenceImplem.equal(List(ExtAccept(List(Address(256,0,0,0)))), List(ExtAccept(List(Address(0,0,0,0))))))
  }

}
