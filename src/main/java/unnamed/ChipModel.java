package unnamed;

/** Adapter chips that readVersion tells apart; a plain ELM327 has none of these. */
public enum ChipModel {
    UCSI_2000, OBDLINK_MX_PLUS, OBDLINK_MX, OBDLINK_MX_WIFI, OBDLINK_LX, VIAKEN_STN1170
}
