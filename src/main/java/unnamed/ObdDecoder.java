/*
 * Maps numeric monitor and test identifiers to text resource constants, and turns a raw
 * test-result byte array into a DecodedValue. The two lookup methods are pure switch tables that
 * return int constants from ResourceIds. decode runs the input through ByteUnpacker.unpack, then
 * lets the first unpacked entry pick a unit label, a signed or unsigned reading of three 16-bit
 * words, a scale factor and a decimal format. Last, it compares the three scaled doubles to set
 * the in-range flag. The class keeps no mutable state, so calls need no order and the single
 * instance can be shared.
 */
package unnamed;

import java.util.Arrays;

/**
 * Looks up the texts for J1979 Mode 06 monitor and test IDs and decodes Mode 06 test results.
 */
public final class ObdDecoder {

    /**
     * The single shared instance, the only one that can exist because the constructor is private.
     * It holds no fields, so concurrent callers share no changing data.
     */
    public static final ObdDecoder INSTANCE = new ObdDecoder();

    /**
     * Private so that callers go through INSTANCE; there is nothing to initialise.
     */
    private ObdDecoder() {
    }

    /**
     * Resolves a monitor ID to a ResourceIds text constant by exact match on the listed values.
     * Any unmatched value, including negatives and values above 0xFF, falls to the default branch.
     * For example, 0x05 returns MID_05 directly, while 0x15 has no case and reaches the default.
     */
    public final int getMonitorIdText(int monitorId) {
        // The cases come in contiguous blocks with gaps between them. Each gap value is not
        // listed, so it takes the default path rather than getting a text of its own.
        switch (monitorId) {
            case 0x00: return ResourceIds.tx_J1979_M06_MID_00;
            case 0x01: return ResourceIds.tx_J1979_M06_MID_01;
            case 0x02: return ResourceIds.tx_J1979_M06_MID_02;
            case 0x03: return ResourceIds.tx_J1979_M06_MID_03;
            case 0x04: return ResourceIds.tx_J1979_M06_MID_04;
            case 0x05: return ResourceIds.tx_J1979_M06_MID_05;
            case 0x06: return ResourceIds.tx_J1979_M06_MID_06;
            case 0x07: return ResourceIds.tx_J1979_M06_MID_07;
            case 0x08: return ResourceIds.tx_J1979_M06_MID_08;
            case 0x09: return ResourceIds.tx_J1979_M06_MID_09;
            case 0x0A: return ResourceIds.tx_J1979_M06_MID_0A;
            case 0x0B: return ResourceIds.tx_J1979_M06_MID_0B;
            case 0x0C: return ResourceIds.tx_J1979_M06_MID_0C;
            case 0x0D: return ResourceIds.tx_J1979_M06_MID_0D;
            case 0x0E: return ResourceIds.tx_J1979_M06_MID_0E;
            case 0x0F: return ResourceIds.tx_J1979_M06_MID_0F;
            // 0x10 ends the first block. 0x11 through 0x1F have no case, so they reach the
            // default, where being below 0xE1 selects MID_11.
            case 0x10: return ResourceIds.tx_J1979_M06_MID_10;

            // Second block, 0x20 to 0x24. Values 0x25 to 0x30 are not listed and reach the
            // default, which returns MID_11 for them.
            case 0x20: return ResourceIds.tx_J1979_M06_MID_20;
            case 0x21: return ResourceIds.tx_J1979_M06_MID_21;
            case 0x22: return ResourceIds.tx_J1979_M06_MID_22;
            case 0x23: return ResourceIds.tx_J1979_M06_MID_23;
            case 0x24: return ResourceIds.tx_J1979_M06_MID_24;

            // Block 0x31 to 0x3D. 0x30, 0x3E and 0x3F are absent and resolve through the default
            // to MID_11.
            case 0x31: return ResourceIds.tx_J1979_M06_MID_31;
            case 0x32: return ResourceIds.tx_J1979_M06_MID_32;
            case 0x33: return ResourceIds.tx_J1979_M06_MID_33;
            case 0x34: return ResourceIds.tx_J1979_M06_MID_34;
            case 0x35: return ResourceIds.tx_J1979_M06_MID_35;
            case 0x36: return ResourceIds.tx_J1979_M06_MID_36;
            case 0x37: return ResourceIds.tx_J1979_M06_MID_37;
            case 0x38: return ResourceIds.tx_J1979_M06_MID_38;
            case 0x39: return ResourceIds.tx_J1979_M06_MID_39;
            case 0x3A: return ResourceIds.tx_J1979_M06_MID_3A;
            case 0x3B: return ResourceIds.tx_J1979_M06_MID_3B;
            case 0x3C: return ResourceIds.tx_J1979_M06_MID_3C;
            case 0x3D: return ResourceIds.tx_J1979_M06_MID_3D;

            // Block 0x40 to 0x50. Adding a new ID inside a gap means adding a case here; otherwise
            // the default's MID_11 text is shown for it.
            case 0x40: return ResourceIds.tx_J1979_M06_MID_40;
            case 0x41: return ResourceIds.tx_J1979_M06_MID_41;
            case 0x42: return ResourceIds.tx_J1979_M06_MID_42;
            case 0x43: return ResourceIds.tx_J1979_M06_MID_43;
            case 0x44: return ResourceIds.tx_J1979_M06_MID_44;
            case 0x45: return ResourceIds.tx_J1979_M06_MID_45;
            case 0x46: return ResourceIds.tx_J1979_M06_MID_46;
            case 0x47: return ResourceIds.tx_J1979_M06_MID_47;
            case 0x48: return ResourceIds.tx_J1979_M06_MID_48;
            case 0x49: return ResourceIds.tx_J1979_M06_MID_49;
            case 0x4A: return ResourceIds.tx_J1979_M06_MID_4A;
            case 0x4B: return ResourceIds.tx_J1979_M06_MID_4B;
            case 0x4C: return ResourceIds.tx_J1979_M06_MID_4C;
            case 0x4D: return ResourceIds.tx_J1979_M06_MID_4D;
            case 0x4E: return ResourceIds.tx_J1979_M06_MID_4E;
            case 0x4F: return ResourceIds.tx_J1979_M06_MID_4F;
            case 0x50: return ResourceIds.tx_J1979_M06_MID_50;

            // Block 0x60 to 0x64. 0x51 to 0x5F and 0x65 to 0x70 are handled by the default.
            case 0x60: return ResourceIds.tx_J1979_M06_MID_60;
            case 0x61: return ResourceIds.tx_J1979_M06_MID_61;
            case 0x62: return ResourceIds.tx_J1979_M06_MID_62;
            case 0x63: return ResourceIds.tx_J1979_M06_MID_63;
            case 0x64: return ResourceIds.tx_J1979_M06_MID_64;

            // Block 0x71 to 0x74, followed by an unlisted run up to 0x7F.
            case 0x71: return ResourceIds.tx_J1979_M06_MID_71;
            case 0x72: return ResourceIds.tx_J1979_M06_MID_72;
            case 0x73: return ResourceIds.tx_J1979_M06_MID_73;
            case 0x74: return ResourceIds.tx_J1979_M06_MID_74;

            // Block 0x80 to 0x84. 0x85 through 0x9F are not listed, so, for example, 0x90 returns
            // MID_11.
            case 0x80: return ResourceIds.tx_J1979_M06_MID_80;
            case 0x81: return ResourceIds.tx_J1979_M06_MID_81;
            case 0x82: return ResourceIds.tx_J1979_M06_MID_82;
            case 0x83: return ResourceIds.tx_J1979_M06_MID_83;
            case 0x84: return ResourceIds.tx_J1979_M06_MID_84;

            // The longest block, 0xA0 to 0xB3, maps each value to its own constant.
            case 0xA0: return ResourceIds.tx_J1979_M06_MID_A0;
            case 0xA1: return ResourceIds.tx_J1979_M06_MID_A1;
            case 0xA2: return ResourceIds.tx_J1979_M06_MID_A2;
            case 0xA3: return ResourceIds.tx_J1979_M06_MID_A3;
            case 0xA4: return ResourceIds.tx_J1979_M06_MID_A4;
            case 0xA5: return ResourceIds.tx_J1979_M06_MID_A5;
            case 0xA6: return ResourceIds.tx_J1979_M06_MID_A6;
            case 0xA7: return ResourceIds.tx_J1979_M06_MID_A7;
            case 0xA8: return ResourceIds.tx_J1979_M06_MID_A8;
            case 0xA9: return ResourceIds.tx_J1979_M06_MID_A9;
            case 0xAA: return ResourceIds.tx_J1979_M06_MID_AA;
            case 0xAB: return ResourceIds.tx_J1979_M06_MID_AB;
            case 0xAC: return ResourceIds.tx_J1979_M06_MID_AC;
            case 0xAD: return ResourceIds.tx_J1979_M06_MID_AD;
            case 0xAE: return ResourceIds.tx_J1979_M06_MID_AE;
            case 0xAF: return ResourceIds.tx_J1979_M06_MID_AF;
            case 0xB0: return ResourceIds.tx_J1979_M06_MID_B0;
            case 0xB1: return ResourceIds.tx_J1979_M06_MID_B1;
            case 0xB2: return ResourceIds.tx_J1979_M06_MID_B2;
            case 0xB3: return ResourceIds.tx_J1979_M06_MID_B3;

            // 0xC0 and 0xE0 are isolated single entries. 0xB4 to 0xBF, 0xC1 to 0xDF and so on go
            // to the default.
            case 0xC0: return ResourceIds.tx_J1979_M06_MID_C0;
            case 0xE0: return ResourceIds.tx_J1979_M06_MID_E0;
            // The default also catches negative arguments, since any negative int is below 0xE1
            // and gets MID_11. Every value from 0xE1 upward, including 0xFF and ints past one byte
            // such as 0x100, gets MID_E1.
            default:  // all other IDs below 0xE1 share one text
                return monitorId < 0xE1
                        ? ResourceIds.tx_J1979_M06_MID_11
                        : ResourceIds.tx_J1979_M06_MID_E1;
        }
    }

    /**
     * Resolves a test ID to a ResourceIds text constant. 0x00 to 0x0C match exactly, and the rest
     * are grouped into three ranges by the default branch. Traced: 0x07 gives TID_07, 0x40 gives
     * TID_0D, 0x90 gives TID_80, and 0xFF gives TID_FF.
     */
    public final int getTestIdText(int testId) {
        switch (testId) {
            case 0x00: return ResourceIds.tx_J1979_M06_TID_00;
            case 0x01: return ResourceIds.tx_J1979_M06_TID_01;
            case 0x02: return ResourceIds.tx_J1979_M06_TID_02;
            case 0x03: return ResourceIds.tx_J1979_M06_TID_03;
            case 0x04: return ResourceIds.tx_J1979_M06_TID_04;
            case 0x05: return ResourceIds.tx_J1979_M06_TID_05;
            case 0x06: return ResourceIds.tx_J1979_M06_TID_06;
            case 0x07: return ResourceIds.tx_J1979_M06_TID_07;
            case 0x08: return ResourceIds.tx_J1979_M06_TID_08;
            case 0x09: return ResourceIds.tx_J1979_M06_TID_09;
            case 0x0A: return ResourceIds.tx_J1979_M06_TID_0A;
            case 0x0B: return ResourceIds.tx_J1979_M06_TID_0B;
            case 0x0C: return ResourceIds.tx_J1979_M06_TID_0C;
            // The order of the tests matters: the lower range is tested first, then the open upper
            // range with 0xFF cut out, and anything left gets TID_FF.
            default:
                // Covers 0x0D up to 0x7F inclusive, so every value in that span shares the TID_0D
                // text.
                if (0x0D <= testId && testId < 0x80)
                    return ResourceIds.tx_J1979_M06_TID_0D;
                // Covers 0x80 to 0xFE and also any int above 0xFF, such as 0x100, because only
                // 0xFF itself is excluded.
                if (testId >= 0x80 && testId != 0xFF)
                    return ResourceIds.tx_J1979_M06_TID_80;
                // Reached only by 0xFF and by negative arguments, since a negative value fails
                // both range tests above.
                return ResourceIds.tx_J1979_M06_TID_FF;
        }
    }

    /**
     * Decodes a test result. The first unpacked entry selects unit and scaling,
     * the next six form three 16-bit words: test value, minimum and maximum.
     * The result is in range when minimum <= test value <= maximum.
     */
    public final DecodedValue decode(byte[] bytes) {
        // Result object that the switch fills in. Each branch sets the unit and three value
        // strings, and the line after the switch sets the in-range flag, so the constructor's
        // values for these fields never survive into the returned object.
        DecodedValue d = new DecodedValue(null, null, null, null, false, 31, null);
        // decode reads entries 0 through 6 of this array: 0 selects the case, 1 and 2 form the
        // test value, 3 and 4 the minimum, and 5 and 6 the maximum. An array shorter than seven
        // entries makes the switch or a branch throw ArrayIndexOutOfBoundsException before
        // anything is returned.
        int[] data = ByteUnpacker.unpack(bytes);
        // i, j and k hold the combined 16-bit words before scaling. Branches overwrite them, and
        // their zero start values are not read afterwards.
        int i = 0, j = 0, k = 0;
        // The scaled doubles. They stay in scope after the switch because the final range check
        // reads them. Starting them at 0.0 keeps the check defined even for a branch that does not
        // compute them.
        double first = 0.0, second = 0.0, third = 0.0;

        // Dispatch on the unit entry. Most cases build each word as high*256+low and multiply by a
        // fixed factor. The 0x81–0x8E, 0x90–0xFE and 0xAF–0xB1 cases first read the word as
        // two's-complement signed. The format width in each case only affects the strings, not the
        // range check.
        switch (data[0]) {
            // Signed word, scaled by 0.001 and labelled with the SEC unit. Traced: bytes 0x01 0xF4
            // give 500, then 0.500 and the string "0.500".
            case 0x90:
                d.setUnit(UnitType.SEC.getLabel());
                // Two's-complement conversion: when BitUtils.isBitSet reports bit 7 of the high
                // byte, the unsigned value minus 65536 gives the negative reading. Traced: 0xFF
                // 0x38 is 65336, then 65336 − 65536 = −200; 0x7F 0xFF stays 32767. This assumes
                // each entry is a byte value from 0 to 255.
                i = BitUtils.isBitSet(data[1], 7)
                        ? ((data[1] << 8) + data[2] - 65536)
                        : ((data[1] << 8) + data[2]);
                // Same conversion applied to the minimum word from entries 3 and 4. It must use
                // the same signedness as the test value, or the range comparison would mix
                // negative and wrapped values.
                j = BitUtils.isBitSet(data[3], 7)
                        ? ((data[3] << 8) + data[4] - 65536)
                        : ((data[3] << 8) + data[4]);
                // Maximum word from entries 5 and 6, converted the same way. Under this reading a
                // maximum of 0x80 0x00 becomes −32768, not 32768.
                k = BitUtils.isBitSet(data[5], 7)
                        ? ((data[5] << 8) + data[6] - 65536)
                        : ((data[5] << 8) + data[6]);
                // Scaling to seconds. Worked example: −200 × 0.001 = −0.2, which the next lines
                // print as "-0.200".
                first = i * 0.001;
                second = j * 0.001;
                third = k * 0.001;
                // Arrays.copyOf over a one-element array just gives another one-element Object[],
                // which String.format takes as its argument list. String.format without a Locale
                // uses the default locale, so the decimal separator in these strings can be a
                // comma on some systems.
                d.setFirstValue(String.format("%.3f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.3f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.3f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x96:
                // Signed temperature with the DEG_C unit. Traced: bytes 0xFE 0x70 give 65136 −
                // 65536 = −400, then −400 × 0.1 = −40.0 and the string "-40.0".
                d.setUnit(UnitType.DEG_C.getLabel());
                i = BitUtils.isBitSet(data[1], 7)
                        ? ((data[1] << 8) + data[2] - 65536)
                        : ((data[1] << 8) + data[2]);
                j = BitUtils.isBitSet(data[3], 7)
                        ? ((data[3] << 8) + data[4] - 65536)
                        : ((data[3] << 8) + data[4]);
                k = BitUtils.isBitSet(data[5], 7)
                        ? ((data[5] << 8) + data[6] - 65536)
                        : ((data[5] << 8) + data[6]);
                first = i * 0.1;
                second = j * 0.1;
                third = k * 0.1;
                d.setFirstValue(String.format("%.1f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.1f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.1f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x9C:
                // Signed angle with the DEG unit at 0.01 per count. 0x9D below uses the same unit
                // at 0.5 per count, so the same raw word means different angles depending on this
                // byte. Traced: 1234 gives "12.34".
                d.setUnit(UnitType.DEG.getLabel());
                i = BitUtils.isBitSet(data[1], 7)
                        ? ((data[1] << 8) + data[2] - 65536)
                        : ((data[1] << 8) + data[2]);
                j = BitUtils.isBitSet(data[3], 7)
                        ? ((data[3] << 8) + data[4] - 65536)
                        : ((data[3] << 8) + data[4]);
                k = BitUtils.isBitSet(data[5], 7)
                        ? ((data[5] << 8) + data[6] - 65536)
                        : ((data[5] << 8) + data[6]);
                first = i * 0.01;
                second = j * 0.01;
                third = k * 0.01;
                d.setFirstValue(String.format("%.2f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.2f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.2f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x9D:
                d.setUnit(UnitType.DEG.getLabel());
                i = BitUtils.isBitSet(data[1], 7)
                        ? ((data[1] << 8) + data[2] - 65536)
                        : ((data[1] << 8) + data[2]);
                j = BitUtils.isBitSet(data[3], 7)
                        ? ((data[3] << 8) + data[4] - 65536)
                        : ((data[3] << 8) + data[4]);
                k = BitUtils.isBitSet(data[5], 7)
                        ? ((data[5] << 8) + data[6] - 65536)
                        : ((data[5] << 8) + data[6]);
                // Half-count resolution. Traced: raw −7 gives −3.5 and "-3.5"; raw 7 gives 3.5.
                first = i * 0.5;
                second = j * 0.5;
                third = k * 0.5;
                d.setFirstValue(String.format("%.1f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.1f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.1f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0xA8:
                // Signed, unscaled value with the GS unit. With %.0f the strings are whole
                // numbers, such as "-12" for raw −12.
                d.setUnit(UnitType.GS.getLabel());
                i = BitUtils.isBitSet(data[1], 7)
                        ? ((data[1] << 8) + data[2] - 65536)
                        : ((data[1] << 8) + data[2]);
                j = BitUtils.isBitSet(data[3], 7)
                        ? ((data[3] << 8) + data[4] - 65536)
                        : ((data[3] << 8) + data[4]);
                k = BitUtils.isBitSet(data[5], 7)
                        ? ((data[5] << 8) + data[6] - 65536)
                        : ((data[5] << 8) + data[6]);
                first = i;
                second = j;
                third = k;
                d.setFirstValue(String.format("%.0f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.0f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.0f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0xA9:
                // Signed value with the PAS unit at 0.25 per count. Traced: 0x80 0x00 is the most
                // negative word, −32768, which gives −8192.00.
                d.setUnit(UnitType.PAS.getLabel());
                i = BitUtils.isBitSet(data[1], 7)
                        ? ((data[1] << 8) + data[2] - 65536)
                        : ((data[1] << 8) + data[2]);
                j = BitUtils.isBitSet(data[3], 7)
                        ? ((data[3] << 8) + data[4] - 65536)
                        : ((data[3] << 8) + data[4]);
                k = BitUtils.isBitSet(data[5], 7)
                        ? ((data[5] << 8) + data[6] - 65536)
                        : ((data[5] << 8) + data[6]);
                // Quarter steps print exactly with two decimals. Raw 5 gives 1.25, shown as
                // "1.25".
                first = i * 0.25;
                second = j * 0.25;
                third = k * 0.25;
                d.setFirstValue(String.format("%.2f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.2f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.2f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0xFD:
                // Signed value with the KPA unit at 0.001 per count. Unsigned case 0x17 uses the
                // same unit, so the unit byte alone decides whether the high bit means negative.
                d.setUnit(UnitType.KPA.getLabel());
                i = BitUtils.isBitSet(data[1], 7)
                        ? ((data[1] << 8) + data[2] - 65536)
                        : ((data[1] << 8) + data[2]);
                j = BitUtils.isBitSet(data[3], 7)
                        ? ((data[3] << 8) + data[4] - 65536)
                        : ((data[3] << 8) + data[4]);
                k = BitUtils.isBitSet(data[5], 7)
                        ? ((data[5] << 8) + data[6] - 65536)
                        : ((data[5] << 8) + data[6]);
                // Traced: raw 32767 gives 32.767 and raw −1 gives −0.001, both printed to three
                // decimals without loss.
                first = i * 0.001;
                second = j * 0.001;
                third = k * 0.001;
                d.setFirstValue(String.format("%.3f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.3f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.3f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0xFE:
                // Signed value with the PA unit, same 0.25 factor and format as 0xA9 but a
                // different label.
                d.setUnit(UnitType.PA.getLabel());
                i = BitUtils.isBitSet(data[1], 7)
                        ? ((data[1] << 8) + data[2] - 65536)
                        : ((data[1] << 8) + data[2]);
                j = BitUtils.isBitSet(data[3], 7)
                        ? ((data[3] << 8) + data[4] - 65536)
                        : ((data[3] << 8) + data[4]);
                k = BitUtils.isBitSet(data[5], 7)
                        ? ((data[5] << 8) + data[6] - 65536)
                        : ((data[5] << 8) + data[6]);
                first = i * 0.25;
                second = j * 0.25;
                third = k * 0.25;
                d.setFirstValue(String.format("%.2f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.2f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.2f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            // Start of the unsigned cases. Here the word is high*256+low with no sign test, so
            // 0xFF 0xFF is 65535 rather than −1. 0x01 applies no scaling.
            case 0x01:
                d.setUnit(UnitType.NONE.getLabel());
                // The shift happens before the add, so 0x12 0x34 gives 0x1200 + 0x34 = 4660.
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                first = i;
                second = j;
                third = k;
                d.setFirstValue(String.format("%.0f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.0f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.0f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x02:
                d.setUnit(UnitType.NONE.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                // Tenths. Traced: raw 1234 gives 123.4 and "123.4".
                first = i * 0.1;
                second = j * 0.1;
                third = k * 0.1;
                d.setFirstValue(String.format("%.1f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.1f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.1f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x03:
                d.setUnit(UnitType.NONE.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                // Hundredths. Traced: raw 1234 gives 12.34 and "12.34".
                first = i * 0.01;
                second = j * 0.01;
                third = k * 0.01;
                d.setFirstValue(String.format("%.2f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.2f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.2f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x04:
                d.setUnit(UnitType.NONE.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                // Thousandths. Traced: raw 1234 gives 1.234 and "1.234".
                first = i * 0.001;
                second = j * 0.001;
                third = k * 0.001;
                d.setFirstValue(String.format("%.3f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.3f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.3f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x05:
                d.setUnit(UnitType.NONE.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                // Very small step. Traced: 32768 × 0.0000305 ≈ 0.99942, printed as "0.999"; the
                // full 65535 gives about 1.9988, printed "1.999".
                first = i * 0.0000305;
                second = j * 0.0000305;
                third = k * 0.0000305;
                d.setFirstValue(String.format("%.3f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.3f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.3f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x06:
                d.setUnit(UnitType.NONE.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                // Ten times the step of 0x05. Traced: raw 1000 gives 0.305.
                first = i * 0.000305;
                second = j * 0.000305;
                third = k * 0.000305;
                d.setFirstValue(String.format("%.3f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.3f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.3f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x07:
                // Unsigned quarter-counts with the RPM unit, printed with no decimals.
                d.setUnit(UnitType.RPM.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                // %.0f rounds half up. Traced: raw 4002 gives 1000.5, printed "1001"; raw 4001
                // gives 1000.25, printed "1000". The range check still uses the unrounded 1000.5.
                first = i * 0.25;
                second = j * 0.25;
                third = k * 0.25;
                d.setFirstValue(String.format("%.0f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.0f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.0f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x08:
                // Unsigned value with the KMH unit in hundredths. 0x09 below uses the same unit
                // with no scaling.
                d.setUnit(UnitType.KMH.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                first = i * 0.01;
                second = j * 0.01;
                third = k * 0.01;
                d.setFirstValue(String.format("%.2f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.2f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.2f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x09:
                d.setUnit(UnitType.KMH.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                first = i;
                second = j;
                third = k;
                d.setFirstValue(String.format("%.0f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.0f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.0f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x0A:
                // Unsigned voltage. Multiply first, then divide, so raw 10000 gives 1220 / 1000 =
                // 1.22, printed "1.2200" with four decimals.
                d.setUnit(UnitType.V.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                first = i * 0.122 / 1000.0;
                second = j * 0.122 / 1000.0;
                third = k * 0.122 / 1000.0;
                d.setFirstValue(String.format("%.4f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.4f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.4f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x0B:
                // Voltage in thousandths. Raw 12000 gives 12.000.
                d.setUnit(UnitType.V.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                first = i * 0.001;
                second = j * 0.001;
                third = k * 0.001;
                d.setFirstValue(String.format("%.3f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.3f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.3f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x0C:
                d.setUnit(UnitType.V.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                // Hundredths printed with three decimals, so the third decimal comes out 0. Raw
                // 1234 gives "12.340".
                first = i * 0.01;
                second = j * 0.01;
                third = k * 0.01;
                d.setFirstValue(String.format("%.3f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.3f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.3f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x0D:
                // Unsigned current with the MA unit. The factor 0.00390625 is exactly 1/256, so
                // raw 256 gives 1.000 and raw 65535 gives about 255.996.
                d.setUnit(UnitType.MA.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                first = i * 0.00390625;
                second = j * 0.00390625;
                third = k * 0.00390625;
                d.setFirstValue(String.format("%.3f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.3f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.3f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x0E:
                // Unsigned current with the A unit in thousandths. 0x0F below keeps the unit but
                // scales by 0.01.
                d.setUnit(UnitType.A.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                first = i * 0.001;
                second = j * 0.001;
                third = k * 0.001;
                d.setFirstValue(String.format("%.3f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.3f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.3f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x0F:
                d.setUnit(UnitType.A.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                first = i * 0.01;
                second = j * 0.01;
                third = k * 0.01;
                d.setFirstValue(String.format("%.3f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.3f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.3f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x10:
                // 0x10, 0x11 and 0x12 all carry the SEC unit and differ only in scale (0.001, 0.1,
                // 1) and decimals. Raw 600 gives 0.600, 60.0 or 600 respectively.
                d.setUnit(UnitType.SEC.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                first = i * 0.001;
                second = j * 0.001;
                third = k * 0.001;
                d.setFirstValue(String.format("%.3f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.3f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.3f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x11:
                d.setUnit(UnitType.SEC.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                first = i * 0.1;
                second = j * 0.1;
                third = k * 0.1;
                d.setFirstValue(String.format("%.1f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.1f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.1f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x12:
                d.setUnit(UnitType.SEC.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                first = i;
                second = j;
                third = k;
                d.setFirstValue(String.format("%.0f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.0f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.0f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x13:
                // Unsigned resistance with the OHM unit, thousandths. The next two cases use KOHM,
                // at 0.001 and at 1 per count.
                d.setUnit(UnitType.OHM.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                first = i * 0.001;
                second = j * 0.001;
                third = k * 0.001;
                d.setFirstValue(String.format("%.3f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.3f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.3f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x14:
                d.setUnit(UnitType.KOHM.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                first = i * 0.001;
                second = j * 0.001;
                third = k * 0.001;
                d.setFirstValue(String.format("%.3f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.3f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.3f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x15:
                d.setUnit(UnitType.KOHM.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                first = i;
                second = j;
                third = k;
                d.setFirstValue(String.format("%.0f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.0f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.0f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x16:
                // Unsigned temperature with a fixed offset: value × 0.1 − 40. Traced: raw 0 gives
                // −40.0, raw 400 gives 0.0, raw 65535 gives 6513.5. Negatives come from the
                // offset, not from a sign bit.
                d.setUnit(UnitType.DEG_C.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                first = i * 0.1 - 40.0;
                second = j * 0.1 - 40.0;
                third = k * 0.1 - 40.0;
                d.setFirstValue(String.format("%.1f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.1f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.1f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x17:
                d.setUnit(UnitType.KPA.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                first = i * 0.01;
                second = j * 0.01;
                third = k * 0.01;
                d.setFirstValue(String.format("%.2f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.2f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.2f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x18:
                d.setUnit(UnitType.KPA.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                // Traced: raw 1000 × 0.0117 gives 11.700.
                first = i * 0.0117;
                second = j * 0.0117;
                third = k * 0.0117;
                d.setFirstValue(String.format("%.3f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.3f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.3f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x19:
                d.setUnit(UnitType.KPA.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                // Traced: raw 1000 × 0.079 gives 79.000.
                first = i * 0.079;
                second = j * 0.079;
                third = k * 0.079;
                d.setFirstValue(String.format("%.3f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.3f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.3f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x1A:
                d.setUnit(UnitType.KPA.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                first = i;
                second = j;
                third = k;
                d.setFirstValue(String.format("%.0f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.0f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.0f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x1B:
                d.setUnit(UnitType.KPA.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                // Tenfold scaling of an unsigned word. Even 65535 gives 655350, well inside int
                // range before the conversion to double.
                first = i * 10;
                second = j * 10;
                third = k * 10;
                d.setFirstValue(String.format("%.0f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.0f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.0f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x1C:
                d.setUnit(UnitType.DEG.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                first = i * 0.01;
                second = j * 0.01;
                third = k * 0.01;
                d.setFirstValue(String.format("%.2f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.2f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.2f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x1D:
                d.setUnit(UnitType.DEG.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                first = i * 0.5;
                second = j * 0.5;
                third = k * 0.5;
                d.setFirstValue(String.format("%.1f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.1f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.1f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x1E:
                // Unsigned value with the LAMBDA unit, same factor as 0x05. Case 0x33 also uses
                // LAMBDA but with a larger step and two decimals.
                d.setUnit(UnitType.LAMBDA.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                first = i * 0.0000305;
                second = j * 0.0000305;
                third = k * 0.0000305;
                d.setFirstValue(String.format("%.3f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.3f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.3f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x1F:
                d.setUnit(UnitType.AFRATIO.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                // Twentieths. Raw 294 gives 14.70.
                first = i * 0.05;
                second = j * 0.05;
                third = k * 0.05;
                d.setFirstValue(String.format("%.2f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.2f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.2f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x20:
                d.setUnit(UnitType.RATIO.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                // Nearly 1/256 per count. Raw 256 gives 0.99999 (to five decimals), printed
                // "1.000".
                first = i * 0.0039062;
                second = j * 0.0039062;
                third = k * 0.0039062;
                d.setFirstValue(String.format("%.3f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.3f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.3f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x21:
                d.setUnit(UnitType.HZ.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                first = i * 0.001;
                second = j * 0.001;
                third = k * 0.001;
                d.setFirstValue(String.format("%.3f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.3f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.3f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x22:
                d.setUnit(UnitType.HZ.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                first = i;
                second = j;
                third = k;
                d.setFirstValue(String.format("%.0f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.0f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.0f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x23:
                // Unsigned value with the MHZ unit in thousandths. 0x21 and 0x22 above use HZ at
                // 0.001 and 1.
                d.setUnit(UnitType.MHZ.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                first = i * 0.001;
                second = j * 0.001;
                third = k * 0.001;
                d.setFirstValue(String.format("%.3f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.3f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.3f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x24:
                // Plain unsigned counts and distance (0x25), printed as integers.
                d.setUnit(UnitType.COUNTS.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                first = i;
                second = j;
                third = k;
                d.setFirstValue(String.format("%.0f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.0f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.0f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x25:
                d.setUnit(UnitType.KM.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                first = i;
                second = j;
                third = k;
                d.setFirstValue(String.format("%.0f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.0f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.0f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x26:
                d.setUnit(UnitType.VMS.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                // Traced: raw 12345 × 0.1 / 1000 = 1.2345, printed "1.2345".
                first = i * 0.1 / 1000.0;
                second = j * 0.1 / 1000.0;
                third = k * 0.1 / 1000.0;
                d.setFirstValue(String.format("%.4f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.4f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.4f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x27:
                d.setUnit(UnitType.GS.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                first = i * 0.01;
                second = j * 0.01;
                third = k * 0.01;
                d.setFirstValue(String.format("%.2f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.2f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.2f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x28:
                d.setUnit(UnitType.GS.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                first = i;
                second = j;
                third = k;
                d.setFirstValue(String.format("%.0f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.0f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.0f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x29:
                d.setUnit(UnitType.KPAS.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                // Traced: raw 4000 × 0.25 / 1000 = 1.000.
                first = i * 0.25 / 1000.0;
                second = j * 0.25 / 1000.0;
                third = k * 0.25 / 1000.0;
                d.setFirstValue(String.format("%.3f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.3f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.3f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x2A:
                d.setUnit(UnitType.KGH.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                first = i * 0.001;
                second = j * 0.001;
                third = k * 0.001;
                d.setFirstValue(String.format("%.3f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.3f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.3f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x2B:
                // Unsigned value with the SWITCHES unit, printed as a whole number.
                d.setUnit(UnitType.SWITCHES.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                first = i;
                second = j;
                third = k;
                d.setFirstValue(String.format("%.0f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.0f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.0f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x2C:
                // Hundredths with the GCYL unit. 0x2D below applies the same scale with the
                // MGSTROKE label.
                d.setUnit(UnitType.GCYL.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                first = i * 0.01;
                second = j * 0.01;
                third = k * 0.01;
                d.setFirstValue(String.format("%.2f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.2f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.2f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x2D:
                d.setUnit(UnitType.MGSTROKE.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                first = i * 0.01;
                second = j * 0.01;
                third = k * 0.01;
                d.setFirstValue(String.format("%.2f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.2f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.2f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x2E:
                d.setUnit(UnitType.NONE.getLabel());
                // Flag case: only the first word is read. Any non-zero word is "true", so 0x00
                // 0x01 and 0xFF 0xFF both give "true". Entries 3 to 6 are not read here, and the
                // minimum and maximum strings are fixed.
                d.setFirstValue((((data[1] << 8) + data[2]) == 0) ? "false" : "true");
                d.setSecondValue("false");
                d.setThirdValue("true");
                // The flag set here is recomputed after the switch. Because first, second and
                // third are all 0.0 below, that check evaluates 0.0 ≤ 0.0 ≤ 0.0 and leaves it
                // true.
                d.setInRange(true);
                // Explicit zeros keep the shared range check from seeing values left over from
                // elsewhere. Changing them would change the in-range result for this case.
                first = 0.0;
                second = 0.0;
                third = 0.0;
                break;

            case 0x2F:
                d.setUnit(UnitType.PERCENT.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                first = i * 0.01;
                second = j * 0.01;
                third = k * 0.01;
                d.setFirstValue(String.format("%.2f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.2f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.2f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x30:
                d.setUnit(UnitType.PERCENT.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                // Traced: raw 65535 × 0.001526 ≈ 100.01, printed "100.01".
                first = i * 0.001526;
                second = j * 0.001526;
                third = k * 0.001526;
                d.setFirstValue(String.format("%.2f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.2f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.2f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x31:
                d.setUnit(UnitType.L.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                first = i * 0.001;
                second = j * 0.001;
                third = k * 0.001;
                d.setFirstValue(String.format("%.3f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.3f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.3f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x32:
                d.setUnit(UnitType.INCH.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                first = i * 0.0000305;
                second = j * 0.0000305;
                third = k * 0.0000305;
                d.setFirstValue(String.format("%.3f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.3f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.3f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x33:
                d.setUnit(UnitType.LAMBDA.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                // Traced: raw 4096 × 0.00024414 ≈ 1.0000, printed "1.00".
                first = i * 0.00024414;
                second = j * 0.00024414;
                third = k * 0.00024414;
                d.setFirstValue(String.format("%.2f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.2f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.2f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x34:
                // Unsigned minutes, printed as a whole number. 0x35 below uses SEC at 0.01 per
                // count.
                d.setUnit(UnitType.MIN.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                first = i;
                second = j;
                third = k;
                d.setFirstValue(String.format("%.0f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.0f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.0f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x35:
                d.setUnit(UnitType.SEC.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                first = i * 0.01;
                second = j * 0.01;
                third = k * 0.01;
                d.setFirstValue(String.format("%.2f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.2f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.2f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x36:
                // 0x36, 0x37 and 0x38 share the G unit at 0.01, 0.1 and 1 per count. 0x37 prints
                // tenths with two decimals, so raw 15 gives "1.50".
                d.setUnit(UnitType.G.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                first = i * 0.01;
                second = j * 0.01;
                third = k * 0.01;
                d.setFirstValue(String.format("%.2f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.2f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.2f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x37:
                d.setUnit(UnitType.G.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                first = i * 0.1;
                second = j * 0.1;
                third = k * 0.1;
                d.setFirstValue(String.format("%.2f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.2f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.2f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x38:
                d.setUnit(UnitType.G.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                first = i;
                second = j;
                third = k;
                d.setFirstValue(String.format("%.0f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.0f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.0f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x39:
                d.setUnit(UnitType.PERCENT.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                // An offset instead of a sign bit: 32768 counts as zero. Traced: 0x80 0x00 gives
                // 0.00; 0x7F 0xFF gives 32767 − 32768 = −1, so −0.01; 0xFF 0xFF gives 327.67; 0x00
                // 0x00 gives −327.68.
                first = (i - 32768) * 0.01;
                second = (j - 32768) * 0.01;
                third = (k - 32768) * 0.01;
                d.setFirstValue(String.format("%.2f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.2f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.2f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x81:
                d.setUnit(UnitType.NONE.getLabel());
                // Signed and unscaled, yet printed with two decimals, so raw −200 gives "-200.00".
                i = BitUtils.isBitSet(data[1], 7)
                        ? ((data[1] << 8) + data[2] - 65536)
                        : ((data[1] << 8) + data[2]);
                j = BitUtils.isBitSet(data[3], 7)
                        ? ((data[3] << 8) + data[4] - 65536)
                        : ((data[3] << 8) + data[4]);
                k = BitUtils.isBitSet(data[5], 7)
                        ? ((data[5] << 8) + data[6] - 65536)
                        : ((data[5] << 8) + data[6]);
                first = i;
                second = j;
                third = k;
                d.setFirstValue(String.format("%.2f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.2f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.2f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x82:
                d.setUnit(UnitType.NONE.getLabel());
                i = BitUtils.isBitSet(data[1], 7)
                        ? ((data[1] << 8) + data[2] - 65536)
                        : ((data[1] << 8) + data[2]);
                j = BitUtils.isBitSet(data[3], 7)
                        ? ((data[3] << 8) + data[4] - 65536)
                        : ((data[3] << 8) + data[4]);
                k = BitUtils.isBitSet(data[5], 7)
                        ? ((data[5] << 8) + data[6] - 65536)
                        : ((data[5] << 8) + data[6]);
                // Signed tenths. Raw −15 gives "-1.5".
                first = i * 0.1;
                second = j * 0.1;
                third = k * 0.1;
                d.setFirstValue(String.format("%.1f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.1f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.1f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x83:
                d.setUnit(UnitType.NONE.getLabel());
                i = BitUtils.isBitSet(data[1], 7)
                        ? ((data[1] << 8) + data[2] - 65536)
                        : ((data[1] << 8) + data[2]);
                j = BitUtils.isBitSet(data[3], 7)
                        ? ((data[3] << 8) + data[4] - 65536)
                        : ((data[3] << 8) + data[4]);
                k = BitUtils.isBitSet(data[5], 7)
                        ? ((data[5] << 8) + data[6] - 65536)
                        : ((data[5] << 8) + data[6]);
                first = i * 0.01;
                second = j * 0.01;
                third = k * 0.01;
                d.setFirstValue(String.format("%.2f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.2f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.2f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x84:
                d.setUnit(UnitType.NONE.getLabel());
                i = BitUtils.isBitSet(data[1], 7)
                        ? ((data[1] << 8) + data[2] - 65536)
                        : ((data[1] << 8) + data[2]);
                j = BitUtils.isBitSet(data[3], 7)
                        ? ((data[3] << 8) + data[4] - 65536)
                        : ((data[3] << 8) + data[4]);
                k = BitUtils.isBitSet(data[5], 7)
                        ? ((data[5] << 8) + data[6] - 65536)
                        : ((data[5] << 8) + data[6]);
                // Signed thousandths. The most negative word, −32768, gives −32.768.
                first = i * 0.001;
                second = j * 0.001;
                third = k * 0.001;
                d.setFirstValue(String.format("%.3f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.3f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.3f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x85:
                d.setUnit(UnitType.NONE.getLabel());
                i = BitUtils.isBitSet(data[1], 7)
                        ? ((data[1] << 8) + data[2] - 65536)
                        : ((data[1] << 8) + data[2]);
                j = BitUtils.isBitSet(data[3], 7)
                        ? ((data[3] << 8) + data[4] - 65536)
                        : ((data[3] << 8) + data[4]);
                k = BitUtils.isBitSet(data[5], 7)
                        ? ((data[5] << 8) + data[6] - 65536)
                        : ((data[5] << 8) + data[6]);
                // Signed version of 0x05. Raw −32768 gives about −0.99942, printed "-0.999".
                first = i * 0.0000305;
                second = j * 0.0000305;
                third = k * 0.0000305;
                d.setFirstValue(String.format("%.3f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.3f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.3f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x86:
                d.setUnit(UnitType.NONE.getLabel());
                i = BitUtils.isBitSet(data[1], 7)
                        ? ((data[1] << 8) + data[2] - 65536)
                        : ((data[1] << 8) + data[2]);
                j = BitUtils.isBitSet(data[3], 7)
                        ? ((data[3] << 8) + data[4] - 65536)
                        : ((data[3] << 8) + data[4]);
                k = BitUtils.isBitSet(data[5], 7)
                        ? ((data[5] << 8) + data[6] - 65536)
                        : ((data[5] << 8) + data[6]);
                // Signed version of 0x06. Raw −1000 gives −0.305.
                first = i * 0.000305;
                second = j * 0.000305;
                third = k * 0.000305;
                d.setFirstValue(String.format("%.3f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.3f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.3f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x8A:
                d.setUnit(UnitType.V.getLabel());
                i = BitUtils.isBitSet(data[1], 7)
                        ? ((data[1] << 8) + data[2] - 65536)
                        : ((data[1] << 8) + data[2]);
                j = BitUtils.isBitSet(data[3], 7)
                        ? ((data[3] << 8) + data[4] - 65536)
                        : ((data[3] << 8) + data[4]);
                k = BitUtils.isBitSet(data[5], 7)
                        ? ((data[5] << 8) + data[6] - 65536)
                        : ((data[5] << 8) + data[6]);
                // Signed version of 0x0A, with the same multiply-then-divide order, but printed
                // with three decimals. Raw −10000 gives −1.22, shown "-1.220".
                first = i * 0.122 / 1000.0;
                second = j * 0.122 / 1000.0;
                third = k * 0.122 / 1000.0;
                d.setFirstValue(String.format("%.3f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.3f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.3f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x8B:
                d.setUnit(UnitType.V.getLabel());
                i = BitUtils.isBitSet(data[1], 7)
                        ? ((data[1] << 8) + data[2] - 65536)
                        : ((data[1] << 8) + data[2]);
                j = BitUtils.isBitSet(data[3], 7)
                        ? ((data[3] << 8) + data[4] - 65536)
                        : ((data[3] << 8) + data[4]);
                k = BitUtils.isBitSet(data[5], 7)
                        ? ((data[5] << 8) + data[6] - 65536)
                        : ((data[5] << 8) + data[6]);
                // Signed voltage in thousandths. Raw −500 gives "-0.500".
                first = i * 0.001;
                second = j * 0.001;
                third = k * 0.001;
                d.setFirstValue(String.format("%.3f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.3f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.3f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x8C:
                d.setUnit(UnitType.V.getLabel());
                i = BitUtils.isBitSet(data[1], 7)
                        ? ((data[1] << 8) + data[2] - 65536)
                        : ((data[1] << 8) + data[2]);
                j = BitUtils.isBitSet(data[3], 7)
                        ? ((data[3] << 8) + data[4] - 65536)
                        : ((data[3] << 8) + data[4]);
                k = BitUtils.isBitSet(data[5], 7)
                        ? ((data[5] << 8) + data[6] - 65536)
                        : ((data[5] << 8) + data[6]);
                // Signed hundredths shown with three decimals, so raw −123 gives "-1.230".
                first = i * 0.01;
                second = j * 0.01;
                third = k * 0.01;
                d.setFirstValue(String.format("%.3f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.3f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.3f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x8D:
                d.setUnit(UnitType.MA.getLabel());
                i = BitUtils.isBitSet(data[1], 7)
                        ? ((data[1] << 8) + data[2] - 65536)
                        : ((data[1] << 8) + data[2]);
                j = BitUtils.isBitSet(data[3], 7)
                        ? ((data[3] << 8) + data[4] - 65536)
                        : ((data[3] << 8) + data[4]);
                k = BitUtils.isBitSet(data[5], 7)
                        ? ((data[5] << 8) + data[6] - 65536)
                        : ((data[5] << 8) + data[6]);
                // Signed 1/256 steps. Raw −256 gives −1.000.
                first = i * 0.00390625;
                second = j * 0.00390625;
                third = k * 0.00390625;
                d.setFirstValue(String.format("%.3f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.3f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.3f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0x8E:
                d.setUnit(UnitType.A.getLabel());
                i = BitUtils.isBitSet(data[1], 7)
                        ? ((data[1] << 8) + data[2] - 65536)
                        : ((data[1] << 8) + data[2]);
                j = BitUtils.isBitSet(data[3], 7)
                        ? ((data[3] << 8) + data[4] - 65536)
                        : ((data[3] << 8) + data[4]);
                k = BitUtils.isBitSet(data[5], 7)
                        ? ((data[5] << 8) + data[6] - 65536)
                        : ((data[5] << 8) + data[6]);
                // Signed current in thousandths, the signed form of 0x0E.
                first = i * 0.001;
                second = j * 0.001;
                third = k * 0.001;
                d.setFirstValue(String.format("%.3f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.3f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.3f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0xAF:
                d.setUnit(UnitType.PERCENT.getLabel());
                i = BitUtils.isBitSet(data[1], 7)
                        ? ((data[1] << 8) + data[2] - 65536)
                        : ((data[1] << 8) + data[2]);
                j = BitUtils.isBitSet(data[3], 7)
                        ? ((data[3] << 8) + data[4] - 65536)
                        : ((data[3] << 8) + data[4]);
                k = BitUtils.isBitSet(data[5], 7)
                        ? ((data[5] << 8) + data[6] - 65536)
                        : ((data[5] << 8) + data[6]);
                // Signed percent in hundredths. Raw −2500 gives "-25.00".
                first = i * 0.01;
                second = j * 0.01;
                third = k * 0.01;
                d.setFirstValue(String.format("%.2f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.2f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.2f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0xB0:
                d.setUnit(UnitType.PERCENT.getLabel());
                i = BitUtils.isBitSet(data[1], 7)
                        ? ((data[1] << 8) + data[2] - 65536)
                        : ((data[1] << 8) + data[2]);
                j = BitUtils.isBitSet(data[3], 7)
                        ? ((data[3] << 8) + data[4] - 65536)
                        : ((data[3] << 8) + data[4]);
                k = BitUtils.isBitSet(data[5], 7)
                        ? ((data[5] << 8) + data[6] - 65536)
                        : ((data[5] << 8) + data[6]);
                // Signed percent. Traced: raw 32767 × 0.003052 ≈ 100.01; raw −32768 gives about
                // −100.01.
                first = i * 0.003052;
                second = j * 0.003052;
                third = k * 0.003052;
                d.setFirstValue(String.format("%.2f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.2f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.2f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            case 0xB1:
                d.setUnit(UnitType.MVS.getLabel());
                i = BitUtils.isBitSet(data[1], 7)
                        ? ((data[1] << 8) + data[2] - 65536)
                        : ((data[1] << 8) + data[2]);
                j = BitUtils.isBitSet(data[3], 7)
                        ? ((data[3] << 8) + data[4] - 65536)
                        : ((data[3] << 8) + data[4]);
                k = BitUtils.isBitSet(data[5], 7)
                        ? ((data[5] << 8) + data[6] - 65536)
                        : ((data[5] << 8) + data[6]);
                // Doubling after sign conversion. Raw −32768 gives −65536, so the value can exceed
                // the 16-bit range after scaling without overflowing int.
                first = i * 2;
                second = j * 2;
                third = k * 2;
                d.setFirstValue(String.format("%.0f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.0f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.0f", Arrays.copyOf(new Object[]{third}, 1)));
                break;

            default:
                // Any unit byte not listed above is treated as a plain unsigned word with the NONE
                // unit. This includes the 0x3A–0x80 gap and 0x87–0x89, among others, so raw 0xFF
                // 0xFF shows as "65535".
                d.setUnit(UnitType.NONE.getLabel());
                i = (data[1] << 8) + data[2];
                j = (data[3] << 8) + data[4];
                k = (data[5] << 8) + data[6];
                first = i;
                second = j;
                third = k;
                d.setFirstValue(String.format("%.0f", Arrays.copyOf(new Object[]{first}, 1)));
                d.setSecondValue(String.format("%.0f", Arrays.copyOf(new Object[]{second}, 1)));
                d.setThirdValue(String.format("%.0f", Arrays.copyOf(new Object[]{third}, 1)));
                break;
        }

        // Range check: minimum <= test value <= maximum
        d.setInRange(second <= first && first <= third);
        // The in-range flag set just above compares the unrounded doubles, not the printed
        // strings. A value can read equal to a limit yet be flagged out of range: for example,
        // 1000.4 against a maximum of 1000.0 fails, although %.0f prints "1000" for both.
        return d;
    }
}
