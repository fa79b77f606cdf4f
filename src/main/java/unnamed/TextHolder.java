/*
 * Mutable box for a string; the constructor always replaces the empty default.
 */
package unnamed;

public final class TextHolder {

   String value = "";

   public TextHolder(String value) {
      this.value = value;
   }
}
