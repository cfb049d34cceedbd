/*
 * Turns a module address into a readable label through one chain of checks: exact values for 0,
 * 122, 200–203 and 2024–2031, ranges in between, and a generic label for everything else.
 */
package unnamed;

public final class ModuleNameLookup {
    public static final ModuleNameLookup INSTANCE = new ModuleNameLookup();

    private ModuleNameLookup() {
    }

    // The ranges overlap; the first matching check decides.
    public final String getModuleName(int address) {
        if (address == 0) {
            return "CAN Bus";
        }
        if (9 <= address && address < 25) {
            return "Engine";
        }
        // This exact test runs before the Lighting range 111–128 that contains 122, so 122 gets
        // the engine label.
        if (address == 122) {
            return "Engine (PSA or Renault)";
        }
        // Each range from here through Security starts two below the previous range's end, so its
        // first two values are already claimed. For example, 23 and 24 give Engine, Transmission
        // effectively covers 25–32, and Security covers 193–199.
        if (23 <= address && address < 33) {
            return "Transmission";
        }
        if (31 <= address && address < 41) {
            return "Chassis (manufacturer-specific)";
        }
        if (39 <= address && address < 49) {
            return "Braking";
        }
        if (47 <= address && address < 57) {
            return "Steering";
        }
        if (55 <= address && address < 65) {
            return "Suspension";
        }
        if (63 <= address && address < 89) {
            return "Body (manufacturer-specific)";
        }
        if (87 <= address && address < 97) {
            return "Seatbelts";
        }
        if (95 <= address && address < 113) {
            return "Driver information systems";
        }
        if (111 <= address && address < 129) {
            return "Lighting";
        }
        if (127 <= address && address < 145) {
            return "Entertainment/audio";
        }
        if (143 <= address && address < 153) {
            return "Personal communication";
        }
        if (151 <= address && address < 161) {
            return "Climate control";
        }
        if (159 <= address && address < 193) {
            return "Comfort (doors, seats, window etc.)";
        }
        if (191 <= address && address < 200) {
            return "Security systems";
        }
        // Security stops at 199, so 200 reaches this exact match; 201 and 202 work the same way
        // below.
        if (address == 200) {
            return "Accessory connection services";
        }
        if (address == 201) {
            return "Alternating voltage transducer";
        }
        if (address == 202) {
            return "Change/dc static converter";
        }
        if (address == 203) {
            return "Energy storage management";
        }
        // 203 was matched just above, so this range effectively yields 204–208, and 207 and 208
        // stay here rather than in the next range.
        if (203 <= address && address < 209) {
            return "Reserved for future extensions";
        }
        if (207 <= address && address < 241) {
            return "Reserved for manufacturer-specific tasks";
        }
        // The manufacturer range already took 239 and 240, so this effectively covers 241–254.
        if (239 <= address && address < 255) {
            return "External testers/diagnostic units";
        }
        if (address == 2024) {
            return "Engine (ECU)";
        }
        if (address == 2025) {
            return "Automatic transmission";
        }
        if (address == 2026) {
            return "CAN-ID ECU #3";
        }
        if (address == 2027) {
            return "CAN-ID ECU #4";
        }
        if (address == 2028) {
            return "CAN-ID ECU #5";
        }
        if (address == 2029) {
            return "CAN-ID ECU #6";
        }
        if (address == 2030) {
            return "CAN-ID ECU #7";
        }
        if (address == 2031) {
            return "CAN-ID ECU #8";
        }
        // Reached for 1–8, 255–2023, values above 2031 and negatives.
        return "manufacturer-specific";
    }
}
