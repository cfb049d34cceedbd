package unnamed;

/** The units of mode 06 test values (SAE J1979 unit and scaling ids), with the label shown. */
public enum UnitType {
    NONE(""), RPM("rpm"), KMH("km/h"), V("V"), MA("mA"), A("A"), SEC("s"), MIN("min"), OHM("Ohm"), KOHM("kOhm"),
    DEG_C("°C"), DEG("°"), KPA("kPa"), PA("Pa"), PAS("Pa/s"), KPAS("kPa/s"), LAMBDA("lambda"), AFRATIO("A/F"),
    RATIO("ratio"), HZ("Hz"), MHZ("MHz"), COUNTS("counts"), KM("km"), VMS("V/ms"), MVS("mV/s"), GS("g/s"),
    KGH("kg/h"), SWITCHES("switches"), GCYL("g/cyl"), MGSTROKE("mg/stroke"), PERCENT("%"), L("l"), INCH("in"), G("g");

    private final String label;

    UnitType(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
