/*
 * Rules accept or drop lists of four-integer addresses.
 */
package utilities

case class ExtAccept(l: List[Address]) extends Rule
case class ExtDrop  (l: List[Address]) extends Rule

case class Address(n1: Int, n2: Int, n3: Int, n4: Int)
/**
 * Sealed: all Rule subtypes live in this file.
 */
sealed trait Rule
