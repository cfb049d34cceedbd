/*
 * Singleton giving typed access to the app's default SharedPreferences for adapter connection,
 * language, protocol, units, theme and feature toggles. The static initializer loads the
 * preferences from the application context and applies the stored design theme as the AppCompat
 * night mode, so first touching the class has that side effect. Each string getter falls back to a
 * fixed default when the preferences object or the stored value is null. Each setter writes
 * asynchronously with apply(), and most of them substitute a default for a null argument.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

import de.lorbetor.scanmaster.App;

public final class AppPreferences {
   /**
    * Read once from App.Companion at class init. When true, the three isSupportCb* toggles report
    * true whatever is stored.
    */
   private static final boolean debugBuild;
   public static final AppPreferences instance;
   /**
    * Assigned once in the static initializer; the getters still check for null and then return
    * their defaults.
    */
   private static SharedPreferences preferences;
   public static final int STABILITY;

   static {
      AppPreferences created = new AppPreferences();
      instance = created;
      AppCompanion companion = App.Companion;
      debugBuild = companion.isDebug();
      preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(companion.getAppContext());
      // Maps the stored theme to an AppCompat night mode: "design_dark" gives 2 (MODE_NIGHT_YES),
      // "design_light" gives 1 (MODE_NIGHT_NO), and anything else, including the default
      // "design_system", gives -1 (MODE_NIGHT_FOLLOW_SYSTEM).
      String design = instance.getDesignTheme();
      if (Intrinsics.areEqual(design, "design_dark")) {
         AppCompatDelegate.setDefaultNightMode(2);
      } else if (Intrinsics.areEqual(design, "design_light")) {
         AppCompatDelegate.setDefaultNightMode(1);
      } else {
         AppCompatDelegate.setDefaultNightMode(-1);
      }

      STABILITY = 8;
   }

   private AppPreferences() {
   }

   public final String getBtObdAdapterAddress() {
      SharedPreferences prefs = preferences;
      if (prefs != null) {
         // Gives "" when no address has been stored or the preferences are unavailable.
         String value = prefs.getString("opt_bt_obd_adapter_address", "");
         if (value != null) {
            return value;
         }
      }

      return "";
   }

   public final String getBtConnectionType() {
      SharedPreferences prefs = preferences;
      if (prefs != null) {
         String value = prefs.getString("opt_bt_con_type", "bt0");
         if (value != null) {
            return value;
         }
      }

      return "bt0";
   }

   public final String getCommType() {
      SharedPreferences prefs = preferences;
      if (prefs != null) {
         String value = prefs.getString("opt_comm_type", "COMM_BT");
         if (value != null) {
            return value;
         }
      }

      return "COMM_BT";
   }

   public final String getLanguage() {
      // The fallback language is the first entry of the language-id array resource, so this call
      // needs that array to be non-empty and depends on its order.
      String[] languageIds = App.Companion.getAppContext().getResources().getStringArray(ArrayIds.array_pref_languages_id);
      String defaultLanguage = languageIds[0];
      SharedPreferences prefs = preferences;
      if (prefs != null) {
         String value = prefs.getString("opt_language_selected", defaultLanguage);
         if (value != null) {
            return value;
         }
      }

      return defaultLanguage;
   }

   public final String getProtocol() {
      SharedPreferences prefs = preferences;
      if (prefs != null) {
         String value = prefs.getString("opt_protocol", "AUTOMATIC");
         if (value != null) {
            return value;
         }
      }

      return "AUTOMATIC";
   }

   public final SharedPreferences getPreferences() {
      return preferences;
   }

   public final String getDesignTheme() {
      SharedPreferences prefs = preferences;
      if (prefs != null) {
         String value = prefs.getString("opt_design", "design_system");
         if (value != null) {
            return value;
         }
      }

      return "design_system";
   }

   public final UnitSystem getUnits() {
      // Any exception while reading or resolving the key returns METRIC. For example, a non-string
      // stored under "opt_mes_units" makes getString throw ClassCastException, and the result is
      // METRIC.
      try {
         SharedPreferences prefs = preferences;
         String units = "unit_metric";
         if (prefs != null) {
            String value = prefs.getString("opt_mes_units", "unit_metric");
            if (value != null) {
               units = value;
            }
         }

         return UnitSystem.Companion.fromKey(units);
      } catch (Exception e) {
         return UnitSystem.METRIC;
      }
   }

   public final String getWifiObdAdapterIp() {
      SharedPreferences prefs = preferences;
      if (prefs != null) {
         String value = prefs.getString("opt_wifi_obd_adapter_ip", "192.168.0.10");
         if (value != null) {
            return value;
         }
      }

      return "192.168.0.10";
   }

   public final String getWifiObdAdapterPort() {
      SharedPreferences prefs = preferences;
      if (prefs != null) {
         String value = prefs.getString("opt_wifi_obd_adapter_port", "35000");
         if (value != null) {
            return value;
         }
      }

      return "35000";
   }

   public final boolean isSupportCbData() {
      // Debug builds force this toggle on. Otherwise the stored flag is read with true as its
      // default, and true is also returned when the preferences are null.
      if (debugBuild) {
         return true;
      } else {
         SharedPreferences prefs = preferences;
         boolean enabled = true;
         if (prefs != null) {
            enabled = prefs.getBoolean("opt_support_cb_data", true);
         }

         return enabled;
      }
   }

   public final boolean isSupportCbErrors() {
      // Same rule as isSupportCbData, applied to the errors toggle.
      if (debugBuild) {
         return true;
      } else {
         SharedPreferences prefs = preferences;
         boolean enabled = true;
         if (prefs != null) {
            enabled = prefs.getBoolean("opt_support_cb_errors", true);
         }

         return enabled;
      }
   }

   public final boolean isSupportCbRuntime() {
      // Same rule as isSupportCbData, applied to the runtime toggle.
      if (debugBuild) {
         return true;
      } else {
         SharedPreferences prefs = preferences;
         boolean enabled = true;
         if (prefs != null) {
            enabled = prefs.getBoolean("opt_support_cb_runtime", true);
         }

         return enabled;
      }
   }

   public final void setBtObdAdapterAddress(String address) {
      SharedPreferences prefs = preferences;
      if (prefs != null) {
         SharedPreferences.Editor editor = prefs.edit();
         if (editor != null) {
            String value = address;
            // A null address is stored as "00:00:00:00:00:00", so getBtObdAdapterAddress then
            // returns that string rather than "".
            if (address == null) {
               value = "00:00:00:00:00:00";
            }

            editor = editor.putString("opt_bt_obd_adapter_address", value);
            if (editor != null) {
               editor.apply();
            }
         }
      }

   }

   public final void setBtObdAdapterName(String name) {
      SharedPreferences prefs = preferences;
      if (prefs != null) {
         SharedPreferences.Editor editor = prefs.edit();
         if (editor != null) {
            String value = name;
            if (name == null) {
               value = "UNKNOWN BT ADAPTER";
            }

            // Written under "opt_bt_obd_adapter_name", a key that no getter in this class reads.
            editor = editor.putString("opt_bt_obd_adapter_name", value);
            if (editor != null) {
               editor.apply();
            }
         }
      }

   }

   public final void setCommType(String commType) {
      SharedPreferences prefs = preferences;
      if (prefs != null) {
         SharedPreferences.Editor editor = prefs.edit();
         if (editor != null) {
            // This setter passes null straight to putString. For Editor, a null value removes the
            // key, so getCommType then returns "COMM_BT".
            editor = editor.putString("opt_comm_type", commType);
            if (editor != null) {
               editor.apply();
            }
         }
      }

   }

   public final void setWifiObdAdapterIp(String ip) {
      SharedPreferences prefs = preferences;
      if (prefs != null) {
         SharedPreferences.Editor editor = prefs.edit();
         if (editor != null) {
            String value = ip;
            // A null IP is replaced with the same default that getWifiObdAdapterIp returns.
            if (ip == null) {
               value = "192.168.0.10";
            }

            editor = editor.putString("opt_wifi_obd_adapter_ip", value);
            if (editor != null) {
               editor.apply();
            }
         }
      }

   }

   public final void setWifiObdAdapterPort(String port) {
      SharedPreferences prefs = preferences;
      if (prefs != null) {
         SharedPreferences.Editor editor = prefs.edit();
         if (editor != null) {
            String value = port;
            // A null port is replaced with the same default that getWifiObdAdapterPort returns.
            if (port == null) {
               value = "35000";
            }

            editor = editor.putString("opt_wifi_obd_adapter_port", value);
            if (editor != null) {
               editor.apply();
            }
         }
      }

   }
}
