// Stand-in for zio-prelude's Optional, which the registry here does not serve: only what the project calls.
package zio.prelude.data

sealed trait Optional[+A] {
  def map[B](f: A => B): Optional[B] = this match {
    case Optional.Present(value) => Optional.Present(f(value))
    case Optional.Absent         => Optional.Absent
  }
}

object Optional {
  final case class Present[+A](value: A) extends Optional[A]
  case object Absent extends Optional[Nothing]
}
