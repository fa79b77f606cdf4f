/*
 * Orders strings case-insensitively for sorting; the list passed to the constructor is ignored.
 */
package unnamed;

import java.util.Comparator;

  public final class IgnoreCaseComparator implements Comparator
  { 
    public IgnoreCaseComparator(NvdaList list) {}

    @Override
    public final int compare(Object object1, Object object2)
    {
      String s1=(String)object1,s2=(String)object2;
      return s1.compareToIgnoreCase(s2);
    } 
  }
