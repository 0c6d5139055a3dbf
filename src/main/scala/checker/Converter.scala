/*
 * Translates rule lists into the tp5_reference rule type so they can be passed to tp5_reference
 * functions, and the implicit conversion lets callers pass a List[Rule] directly. Each Address
 * becomes nested Nat.Nata values.
 */
package checker

import scala.language.implicitConversions

import utilities._

object Converter {

  /**
   * Recurses once per rule and keeps rule order, so a deep list uses one stack frame per rule.
   */
  implicit def ext2isabelle(rl: List[Rule]): List[tp5_reference.rule] = {
    rl match {
      case Nil                    => Nil
      case ExtAccept(adr_list) :: rem =>
        tp5_reference.Accept(adr_list.map(address_convert)) :: ext2isabelle(rem)
      case ExtDrop(adr_list) :: rem =>
        tp5_reference.Drop(adr_list.map(address_convert))   :: ext2isabelle(rem)
    }
  }

  // Octets outside 0..255 are mapped to 0
  def address_convert(a: Address): tp5_reference.address = {
    a match {
      // Builds the right-nested tuple (n1,(n2,(n3,n4))).
      case Address(n1, n2, n3, n4) =>
        ((if(n1 >= 0 && n1 < 256) Nat.Nata(n1) else Nat.Nata(0)),
         ((if(n2 >= 0 && n2 < 256) Nat.Nata(n2) else Nat.Nata(0)),
          ((if(n3 >= 0 && n3 < 256) Nat.Nata(n3) else Nat.Nata(0)),
           (if(n4 >= 0 && n4 < 256) Nat.Nata(n4) else Nat.Nata(0)))))
    }
  }

}
