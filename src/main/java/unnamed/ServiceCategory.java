package unnamed;

/**
 * Codes are strings with gaps between them, so they cannot be derived from ordinal().
 */
public enum ServiceCategory {
  DALVEVO("dalvevo", "0"),
  PRESSE("presse", "1"),
  VIEPRATIQUE("vie-pratique", "3"),
  TRANSPORT("transport", "4"),
  ECONOMIE("economie", "5"),
  AUDIO("audio", "6"),
  COMMERCE("commerce", "7"),
  SERVICES("service", "8"),
  REECOUTE("podcast", "9"),
  LOISIR("loisir", "11"),
  OUVRAGE("ouvrage", "12"),
  ANNUAIRES("annuaire", "13"),
  CULTURE("culture", "14"),
  LANGUE("langue", "15"),
  SERVICEPUBLIC("service-public", "19");


  String path, code;

  /**
   * Service categories
   *
   * @param path : category path
   * @param code : category code
   */
  ServiceCategory(String path, String code) {
    this.path = path;
    this.code = code;
  }

  /** The category code of a menu path (as SourceListBuilder.menuTarget gives it), else the path itself. */
  public static String codeOf(String path) {
    for (ServiceCategory category : values()) {
      if (category.path.equals(path)) {
        return category.code;
      }
    }
    return path;
  }
}
