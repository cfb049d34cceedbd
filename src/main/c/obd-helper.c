/*
 * libobd-helper: the texts of the generic SAE J2012 powertrain trouble codes (P0xxx) for
 * de.lorbetor.obd2.Native.getCodeDescription(int code, int language). code is the code's hex
 * number (P0301 is 0x0301), language 0 English, 1 German, 2 Russian; a text the table holds
 * only in English is given in English. Codes it does not know, and 65535, get "no description".
 *
 * The table is made of families: codes that follow each other and share a pattern. In a
 * pattern, '~' stands for the code's ending (from the family's set of endings, in turn), '#'
 * for its number and '@' for its letter (A for number 1), counted from the family's first
 * number each time the endings begin again.
 */
#include <jni.h>
#include <stdio.h>

enum { EN, DE, RU, LANGS };

static const char *const NO_DESCRIPTION[LANGS] = {
    "No description available", "Keine Beschreibung vorhanden", "Описание отсутствует"};

enum { ONE, CIRCUIT, O2, SOLENOID, SPEED, INJECTOR, SWITCHING, CIRCUIT4, CATALYST, TRIM, SETS };

/* The endings of each set, per language (NULL: the set is English only). */
static const char *const ENDINGS[SETS][LANGS][7] = {
    [ONE] = {{""}, {""}, {""}},
    [CIRCUIT] = {
        {"Circuit Malfunction", "Circuit Range/Performance Problem", "Circuit Low Input", "Circuit High Input",
         "Circuit Intermittent"},
        {"Stromkreis Fehlfunktion", "Stromkreis Bereich/Funktion", "Stromkreis Eingangssignal zu niedrig",
         "Stromkreis Eingangssignal zu hoch", "Stromkreis sporadischer Fehler"},
        {"неисправность цепи", "сигнал цепи вне диапазона", "низкий уровень сигнала цепи",
         "высокий уровень сигнала цепи", "прерывистый сигнал цепи"}},
    [O2] = {{"Circuit Malfunction", "Circuit Low Voltage", "Circuit High Voltage", "Circuit Slow Response",
             "Circuit No Activity Detected", "Heater Circuit Malfunction"}},
    [SOLENOID] = {{"Malfunction", "Performance or Stuck Off", "Stuck On", "Electrical", "Intermittent"}},
    [SPEED] = {{"Circuit Malfunction", "Circuit Range/Performance", "Circuit No Signal", "Circuit Intermittent"}},
    [INJECTOR] = {{"Low", "High", "Contribution/Balance Fault"}},
    [SWITCHING] = {{"Circuit Malfunction", "Circuit Open", "Circuit Shorted"}},
    [CIRCUIT4] = {{"Circuit Malfunction", "Circuit Range/Performance", "Circuit Low", "Circuit High"}},
    [CATALYST] = {
        {"Catalyst System Efficiency Below Threshold", "Warm Up Catalyst Efficiency Below Threshold",
         "Main Catalyst Efficiency Below Threshold", "Heated Catalyst Efficiency Below Threshold",
         "Heated Catalyst Temperature Below Threshold"},
        {"Katalysator Wirkungsgrad unter Schwellenwert", "Vorkatalysator Wirkungsgrad unter Schwellenwert",
         "Hauptkatalysator Wirkungsgrad unter Schwellenwert", "Beheizter Katalysator Wirkungsgrad unter Schwellenwert",
         "Beheizter Katalysator Temperatur unter Schwellenwert"},
        {"Эффективность катализатора ниже порога", "Эффективность прогревного катализатора ниже порога",
         "Эффективность основного катализатора ниже порога", "Эффективность нагреваемого катализатора ниже порога",
         "Температура нагреваемого катализатора ниже порога"}},
    [TRIM] = {
        {"Fuel Trim Malfunction", "System Too Lean", "System Too Rich"},
        {"Gemischadaption Fehlfunktion", "System zu mager", "System zu fett"},
        {"Неисправность коррекции топливоподачи", "Слишком бедная смесь", "Слишком богатая смесь"}}};

struct family {
    unsigned short code; /* the first code's digits read as a decimal number: P0130 is 130 */
    unsigned char count, set, first;
    const char *text[LANGS];
};

static const struct family CODES[] = {
    {100, 5, CIRCUIT, 1, {"Mass or Volume Air Flow ~", "Luftmassen-/Luftmengenmesser ~", "Датчик расхода воздуха: ~"}},
    {105, 5, CIRCUIT, 1, {"Manifold Absolute Pressure/Barometric Pressure ~"}},
    {110, 5, CIRCUIT, 1, {"Intake Air Temperature ~", "Ansauglufttemperatur ~", "Датчик температуры впускного воздуха: ~"}},
    {115, 5, CIRCUIT, 1, {"Engine Coolant Temperature ~", "Kühlmitteltemperatur ~", "Датчик температуры охлаждающей жидкости: ~"}},
    {120, 5, CIRCUIT, 1, {"Throttle/Pedal Position Sensor/Switch A ~", "Drosselklappen-/Pedalstellungssensor A ~",
                          "Датчик положения дроссельной заслонки/педали A: ~"}},
    {125, 1, ONE, 1, {"Insufficient Coolant Temperature for Closed Loop Fuel Control"}},
    {126, 1, ONE, 1, {"Insufficient Coolant Temperature for Stable Operation"}},
    {127, 1, ONE, 1, {"Intake Air Temperature Too High"}},
    {128, 1, ONE, 1, {"Coolant Thermostat (Coolant Temperature Below Thermostat Regulating Temperature)"}},
    {129, 1, ONE, 1, {"Barometric Pressure Too Low"}},
    {130, 18, O2, 1, {"O2 Sensor ~ (Bank 1 Sensor #)"}},
    {148, 1, ONE, 1, {"Fuel Delivery Error"}},
    {149, 1, ONE, 1, {"Fuel Timing Error"}},
    {150, 18, O2, 1, {"O2 Sensor ~ (Bank 2 Sensor #)"}},
    {168, 1, ONE, 1, {"Fuel Temperature Too High"}},
    {169, 1, ONE, 1, {"Incorrect Fuel Composition"}},
    {170, 3, TRIM, 1, {"~ (Bank 1)", "~ (Bank 1)", "~ (банк 1)"}},
    {173, 3, TRIM, 1, {"~ (Bank 2)", "~ (Bank 2)", "~ (банк 2)"}},
    {176, 4, CIRCUIT4, 1, {"Fuel Composition Sensor ~"}},
    {180, 5, CIRCUIT, 1, {"Fuel Temperature Sensor A ~"}},
    {185, 5, CIRCUIT, 1, {"Fuel Temperature Sensor B ~"}},
    {190, 5, CIRCUIT, 1, {"Fuel Rail Pressure Sensor ~"}},
    {195, 5, CIRCUIT, 1, {"Engine Oil Temperature Sensor ~"}},
    {200, 1, ONE, 1, {"Injector Circuit Malfunction"}},
    {201, 12, ONE, 1, {"Injector Circuit Malfunction - Cylinder #", "Einspritzventil Stromkreis Fehlfunktion - Zylinder #",
                       "Неисправность цепи форсунки цилиндра #"}},
    {213, 2, ONE, 1, {"Cold Start Injector # Malfunction"}},
    {215, 1, ONE, 1, {"Engine Shutoff Solenoid Malfunction"}},
    {216, 1, ONE, 1, {"Injection Timing Control Circuit Malfunction"}},
    {217, 1, ONE, 1, {"Engine Overtemperature Condition"}},
    {218, 1, ONE, 1, {"Transmission Overtemperature Condition"}},
    {219, 1, ONE, 1, {"Engine Overspeed Condition"}},
    {220, 5, CIRCUIT, 1, {"Throttle/Pedal Position Sensor/Switch B ~"}},
    {225, 5, CIRCUIT, 1, {"Throttle/Pedal Position Sensor/Switch C ~"}},
    {230, 1, ONE, 1, {"Fuel Pump Primary Circuit Malfunction"}},
    {231, 1, ONE, 1, {"Fuel Pump Secondary Circuit Low"}},
    {232, 1, ONE, 1, {"Fuel Pump Secondary Circuit High"}},
    {233, 1, ONE, 1, {"Fuel Pump Secondary Circuit Intermittent"}},
    {234, 1, ONE, 1, {"Engine Overboost Condition"}},
    {235, 4, CIRCUIT4, 1, {"Turbocharger Boost Sensor A ~"}},
    {239, 4, CIRCUIT4, 1, {"Turbocharger Boost Sensor B ~"}},
    {243, 4, CIRCUIT4, 1, {"Turbocharger Wastegate Solenoid A ~"}},
    {247, 4, CIRCUIT4, 1, {"Turbocharger Wastegate Solenoid B ~"}},
    {261, 36, INJECTOR, 1, {"Cylinder # Injector Circuit ~"}},
    {298, 1, ONE, 1, {"Engine Oil Overtemperature"}},
    {300, 1, ONE, 1, {"Random/Multiple Cylinder Misfire Detected", "Zufällige/mehrfache Zylinder-Fehlzündung erkannt",
                      "Обнаружены случайные/множественные пропуски зажигания"}},
    {301, 12, ONE, 1, {"Cylinder # Misfire Detected", "Zylinder # Fehlzündung erkannt", "Пропуски зажигания в цилиндре #"}},
    {313, 1, ONE, 1, {"Misfire Detected with Low Fuel"}},
    {314, 1, ONE, 1, {"Single Cylinder Misfire (Cylinder not Specified)"}},
    {320, 4, SPEED, 1, {"Ignition/Distributor Engine Speed Input ~"}},
    {325, 5, CIRCUIT, 1, {"Knock Sensor 1 ~ (Bank 1 or Single Sensor)"}},
    {330, 5, CIRCUIT, 1, {"Knock Sensor 2 ~ (Bank 2)"}},
    {335, 5, CIRCUIT, 1, {"Crankshaft Position Sensor A ~", "Kurbelwellenpositionssensor A ~",
                          "Датчик положения коленчатого вала A: ~"}},
    {340, 5, CIRCUIT, 1, {"Camshaft Position Sensor ~", "Nockenwellenpositionssensor ~", "Датчик положения распределительного вала: ~"}},
    {350, 1, ONE, 1, {"Ignition Coil Primary/Secondary Circuit Malfunction"}},
    {351, 12, ONE, 1, {"Ignition Coil @ Primary/Secondary Circuit Malfunction"}},
    {380, 1, ONE, 1, {"Glow Plug/Heater Circuit A Malfunction"}},
    {381, 1, ONE, 1, {"Glow Plug/Heater Indicator Circuit Malfunction"}},
    {382, 1, ONE, 1, {"Glow Plug/Heater Circuit B Malfunction"}},
    {385, 5, CIRCUIT, 1, {"Crankshaft Position Sensor B ~"}},
    {400, 1, ONE, 1, {"Exhaust Gas Recirculation Flow Malfunction"}},
    {401, 1, ONE, 1, {"Exhaust Gas Recirculation Flow Insufficient Detected"}},
    {402, 1, ONE, 1, {"Exhaust Gas Recirculation Flow Excessive Detected"}},
    {403, 1, ONE, 1, {"Exhaust Gas Recirculation Circuit Malfunction"}},
    {404, 1, ONE, 1, {"Exhaust Gas Recirculation Circuit Range/Performance"}},
    {405, 1, ONE, 1, {"Exhaust Gas Recirculation Sensor A Circuit Low"}},
    {406, 1, ONE, 1, {"Exhaust Gas Recirculation Sensor A Circuit High"}},
    {407, 1, ONE, 1, {"Exhaust Gas Recirculation Sensor B Circuit Low"}},
    {408, 1, ONE, 1, {"Exhaust Gas Recirculation Sensor B Circuit High"}},
    {410, 1, ONE, 1, {"Secondary Air Injection System Malfunction"}},
    {411, 1, ONE, 1, {"Secondary Air Injection System Incorrect Flow Detected"}},
    {412, 6, SWITCHING, 1, {"Secondary Air Injection System Switching Valve @ ~"}},
    {418, 2, ONE, 1, {"Secondary Air Injection System Relay @ Circuit Malfunction"}},
    {420, 5, CATALYST, 1, {"~ (Bank 1)", "~ (Bank 1)", "~ (банк 1)"}},
    {430, 5, CATALYST, 1, {"~ (Bank 2)", "~ (Bank 2)", "~ (банк 2)"}},
    {440, 1, ONE, 1, {"Evaporative Emission Control System Malfunction",
                      "Kraftstoffverdunstungs-Rückhaltesystem Fehlfunktion", "Неисправность системы улавливания паров топлива"}},
    {441, 1, ONE, 1, {"Evaporative Emission Control System Incorrect Purge Flow"}},
    {442, 1, ONE, 1, {"Evaporative Emission Control System Leak Detected (Small Leak)"}},
    {443, 3, SWITCHING, 1, {"Evaporative Emission Control System Purge Control Valve ~"}},
    {446, 3, SWITCHING, 1, {"Evaporative Emission Control System Vent Control ~"}},
    {449, 1, ONE, 1, {"Evaporative Emission Control System Vent Valve/Solenoid Circuit Malfunction"}},
    {450, 5, CIRCUIT, 1, {"Evaporative Emission Control System Pressure Sensor ~"}},
    {455, 1, ONE, 1, {"Evaporative Emission Control System Leak Detected (Gross Leak)"}},
    {456, 1, ONE, 1, {"Evaporative Emission Control System Leak Detected (Very Small Leak)"}},
    {457, 1, ONE, 1, {"Evaporative Emission Control System Leak Detected (Fuel Cap Loose/Off)"}},
    {460, 5, CIRCUIT, 1, {"Fuel Level Sensor ~"}},
    {465, 5, CIRCUIT, 1, {"Purge Flow Sensor ~"}},
    {470, 5, CIRCUIT, 1, {"Exhaust Pressure Sensor ~"}},
    {475, 5, CIRCUIT, 1, {"Exhaust Pressure Control Valve ~"}},
    {480, 3, ONE, 1, {"Cooling Fan # Control Circuit Malfunction"}},
    {483, 1, ONE, 1, {"Cooling Fan Rationality Check Malfunction"}},
    {484, 1, ONE, 1, {"Cooling Fan Circuit Over Current"}},
    {485, 1, ONE, 1, {"Cooling Fan Power/Ground Circuit Malfunction"}},
    {500, 1, ONE, 1, {"Vehicle Speed Sensor Malfunction", "Fahrzeuggeschwindigkeitssensor Fehlfunktion",
                      "Неисправность датчика скорости автомобиля"}},
    {501, 1, ONE, 1, {"Vehicle Speed Sensor Range/Performance"}},
    {502, 1, ONE, 1, {"Vehicle Speed Sensor Circuit Low Input"}},
    {503, 1, ONE, 1, {"Vehicle Speed Sensor Intermittent/Erratic/High"}},
    {505, 1, ONE, 1, {"Idle Control System Malfunction"}},
    {506, 1, ONE, 1, {"Idle Control System RPM Lower Than Expected"}},
    {507, 1, ONE, 1, {"Idle Control System RPM Higher Than Expected"}},
    {510, 1, ONE, 1, {"Closed Throttle Position Switch Malfunction"}},
    {520, 4, CIRCUIT4, 1, {"Engine Oil Pressure Sensor/Switch ~"}},
    {530, 4, CIRCUIT4, 1, {"A/C Refrigerant Pressure Sensor ~"}},
    {534, 1, ONE, 1, {"Air Conditioner Refrigerant Charge Loss"}},
    {550, 5, CIRCUIT, 1, {"Power Steering Pressure Sensor ~"}},
    {560, 1, ONE, 1, {"System Voltage Malfunction"}},
    {561, 1, ONE, 1, {"System Voltage Unstable"}},
    {562, 1, ONE, 1, {"System Voltage Low", "Bordnetzspannung zu niedrig", "Низкое напряжение бортовой сети"}},
    {563, 1, ONE, 1, {"System Voltage High", "Bordnetzspannung zu hoch", "Высокое напряжение бортовой сети"}},
    {565, 1, ONE, 1, {"Cruise Control On Signal Malfunction"}},
    {566, 1, ONE, 1, {"Cruise Control Off Signal Malfunction"}},
    {567, 1, ONE, 1, {"Cruise Control Resume Signal Malfunction"}},
    {568, 1, ONE, 1, {"Cruise Control Set Signal Malfunction"}},
    {569, 1, ONE, 1, {"Cruise Control Coast Signal Malfunction"}},
    {570, 1, ONE, 1, {"Cruise Control Accel Signal Malfunction"}},
    {571, 1, ONE, 1, {"Cruise Control/Brake Switch A Circuit Malfunction"}},
    {572, 1, ONE, 1, {"Cruise Control/Brake Switch A Circuit Low"}},
    {573, 1, ONE, 1, {"Cruise Control/Brake Switch A Circuit High"}},
    {600, 1, ONE, 1, {"Serial Communication Link Malfunction"}},
    {601, 1, ONE, 1, {"Internal Control Module Memory Check Sum Error"}},
    {602, 1, ONE, 1, {"Control Module Programming Error"}},
    {603, 1, ONE, 1, {"Internal Control Module Keep Alive Memory (KAM) Error"}},
    {604, 1, ONE, 1, {"Internal Control Module Random Access Memory (RAM) Error"}},
    {605, 1, ONE, 1, {"Internal Control Module Read Only Memory (ROM) Error"}},
    {606, 1, ONE, 1, {"Control Module Processor Fault"}},
    {607, 1, ONE, 1, {"Control Module Performance"}},
    {608, 2, ONE, 1, {"Control Module Vehicle Speed Sensor Output @ Malfunction"}},
    {620, 1, ONE, 1, {"Generator Control Circuit Malfunction"}},
    {621, 1, ONE, 1, {"Generator Lamp L Control Circuit Malfunction"}},
    {622, 1, ONE, 1, {"Generator Field F Control Circuit Malfunction"}},
    {650, 1, ONE, 1, {"Malfunction Indicator Lamp (MIL) Control Circuit Malfunction"}},
    {700, 1, ONE, 1, {"Transmission Control System Malfunction"}},
    {701, 1, ONE, 1, {"Transmission Control System Range/Performance"}},
    {702, 1, ONE, 1, {"Transmission Control System Electrical"}},
    {703, 1, ONE, 1, {"Torque Converter/Brake Switch B Circuit Malfunction"}},
    {704, 1, ONE, 1, {"Clutch Switch Input Circuit Malfunction"}},
    {705, 5, CIRCUIT, 1, {"Transmission Range Sensor (PRNDL Input) ~"}},
    {710, 5, CIRCUIT, 1, {"Transmission Fluid Temperature Sensor ~"}},
    {715, 4, SPEED, 1, {"Input/Turbine Speed Sensor ~"}},
    {720, 4, SPEED, 1, {"Output Speed Sensor ~"}},
    {725, 4, SPEED, 1, {"Engine Speed Input ~"}},
    {730, 1, ONE, 1, {"Incorrect Gear Ratio"}},
    {731, 5, ONE, 1, {"Gear # Incorrect Ratio"}},
    {736, 1, ONE, 1, {"Reverse Incorrect Ratio"}},
    {740, 5, SOLENOID, 1, {"Torque Converter Clutch Circuit ~"}},
    {745, 5, SOLENOID, 1, {"Pressure Control Solenoid ~"}},
    {750, 25, SOLENOID, 1, {"Shift Solenoid @ ~"}},
    {780, 1, ONE, 1, {"Shift Malfunction"}},
    {781, 4, ONE, 1, {"#-# Shift Malfunction"}},
};

/* pattern with its ending and number filled in */
static void compose(char *out, size_t size, const char *pattern, const char *ending, int number) {
    size_t n = 0;
    int second = 0;
    for (const char *p = pattern; *p && n + 1 < size; p++) {
        if (*p == '~') n += snprintf(out + n, size - n, "%s", ending);
        else if (*p == '#') n += snprintf(out + n, size - n, "%d", number + second++);
        else if (*p == '@') n += snprintf(out + n, size - n, "%c", 'A' + number - 1);
        else out[n++] = *p;
        if (n >= size) n = size - 1;
    }
    out[n] = '\0';
}

/* The text of a code in a language, written to out; 0 when the table does not hold the code. */
static int describe(int code, int language, char *out, size_t size) {
    int decimal = 0;
    if (code < 0 || code > 0x0FFF) return 0; /* P0xxx only */
    for (int shift = 8; shift >= 0; shift -= 4) {
        int digit = code >> shift & 0xF;
        if (digit > 9) return 0;
        decimal = decimal * 10 + digit;
    }
    for (size_t i = 0; i < sizeof CODES / sizeof CODES[0]; i++) {
        const struct family *f = &CODES[i];
        if (decimal < f->code || decimal >= f->code + f->count) continue;
        int endings = 0;
        while (endings < 7 && ENDINGS[f->set][EN][endings]) endings++;
        int lang = f->text[language] && ENDINGS[f->set][language][0] ? language : EN;
        int index = decimal - f->code;
        compose(out, size, f->text[lang], ENDINGS[f->set][lang][index % endings], f->first + index / endings);
        return 1;
    }
    return 0;
}

JNIEXPORT jstring JNICALL Java_de_lorbetor_obd2_Native_getCodeDescription(JNIEnv *env, jobject self, jint code,
                                                                           jint language) {
    char text[256];
    if (language < EN || language >= LANGS) language = EN;
    if (!describe(code, language, text, sizeof text)) return (*env)->NewStringUTF(env, NO_DESCRIPTION[language]);
    return (*env)->NewStringUTF(env, text);
}
