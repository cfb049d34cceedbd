package unnamed;

/** The group a sensor item belongs to. */
public enum SensorCategory {
    General, Fuel, Performance, Environment, Airflow, Speed, Time
}
