/*
 * Mutable box for a string label; the constructor always replaces the "a" default.
 */
package unnamed;

public final class LabelHolder {

   String value = "a";

   public LabelHolder(String value) {
      this.value = value;
   }
}
