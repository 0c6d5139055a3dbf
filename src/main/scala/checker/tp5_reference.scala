package checker

object Nat {

  sealed abstract class nat
  case class Nata(n: BigInt) extends nat

}

object tp5_reference {

  type address = (Nat.nat, (Nat.nat, (Nat.nat, Nat.nat)))

  sealed abstract class rule
  case class Accept(l: List[address]) extends rule
  case class Drop  (l: List[address]) extends rule

  // The first rule whose list holds a decides; an address that no rule holds is dropped.
  private def accepts(t: List[rule], a: address): Boolean = {
    t match {
      case Nil                             => false
      case Accept(l) :: _ if l.contains(a) => true
      case Drop(l) :: _ if l.contains(a)   => false
      case _ :: rem                        => accepts(rem, a)
    }
  }

  private def addresses(t: List[rule]): List[address] = {
    t match {
      case Nil              => Nil
      case Accept(l) :: rem => l ++ addresses(rem)
      case Drop(l) :: rem   => l ++ addresses(rem)
    }
  }

  // Only an address named in one of the tables can get two verdicts.
  def equal(t1: List[rule], t2: List[rule]): Boolean = {
    (addresses(t1) ++ addresses(t2)).forall((a: address) => accepts(t1, a) == accepts(t2, a))
  }

}
