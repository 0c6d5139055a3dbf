/*
 * Checks table equality through tp5_reference.equal after implicit Converter translation.
 */
package checker

import utilities._

import Converter._

object ReferenceImplem {

  def equal(t1: List[Rule], t2: List[Rule]): Boolean = {

    tp5_reference.equal(t1, t2)
  }

}
