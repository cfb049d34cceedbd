package unnamed;

/** The OBD protocols the adapter session selects (ATSPn) and detects (ATDPN); also called Protocol. */
public enum ProtocolType {
    AUTOMATIC, PWM, VPW, ISO, KWPS, KWPF, CAN11500, CAN29500, CAN11250, CAN29250,
    BMW_FAST, BMW_DCAN, BMW_BIKE_KWA, BMW_BIKE_FTE_INIT, BMW_BIKE_FTE_WORK, BMW_BIKE_KWP, BMW_BIKE_UDS,
    SUZUKI_BIKE_KWP_INIT, SUZUKI_BIKE_KWP;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** The value of the preference opt_protocol: one of the ten standard names, else AUTOMATIC. */
        public ProtocolType fromCode(String code) {
            for (ProtocolType type : values()) {
                if (type.ordinal() <= CAN29250.ordinal() && type.name().equals(code)) return type;
            }
            return AUTOMATIC;
        }
    }
}
