/*
 * Shows an app's about screen and routes its button clicks. onCreate sets the theme and layout,
 * installs the toolbar as the action bar with an up arrow, colours the status bar, and fills in
 * the app name, version and logo from AppInfo. onClickButton picks an action from the clicked
 * view's id: sharing plain text, composing an email through EmailHelper, or opening a web page
 * through openUrl. The toolbar's home item is handled in onOptionsItemSelected.
 */
package de.lorbetor.general

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import email.EmailHelper
import resources.R
import unnamed.AppInfo
import unnamed.AppPreferences

class AboutActivity : AppCompatActivity() {

    companion object {

        /**
         * Acts only on API 21 and up and does nothing on older versions; the window must draw
         * system bar backgrounds and must not have a translucent status bar for statusBarColor to
         * show.
         */
        fun applyStatusBarColor(act: Activity, @ColorRes colorId: Int) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val window = act.window
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.statusBarColor = act.resources.getColor(colorId)
            }
        }
    }

    private fun openUrl(link: String): Boolean {
        var urlString = link
        if (!urlString.startsWith("http://") && !urlString.startsWith("https://")) {

            urlString = "http://$urlString"
        }
        val url = Uri.parse(urlString)
        val intent = Intent("android.intent.action.VIEW", url)
        // startActivity throws when no installed app handles the VIEW intent, for example; that
        // lands in the catch.
        return try {
            this.startActivity(intent)
            true
        } catch (e: Exception) {
            // An http link that failed is tried once more with its scheme switched to https.
            if (urlString.startsWith("http://")) {
                // Try https ...
                openUrl(urlString.replace("http://", "https://"))
            }
            false
        }

    }

    /**
     * Ids not listed below fall through and do nothing.
     */
    fun onClickButton(v: View) {
        when (v.id) {
            R.id.btn_about_share -> {
                // Plain-text share whose subject is the app name and whose text holds a store link
                // built from the package name.
                val intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    val pkgName = AppInfo.getPackageName(applicationContext)
                    putExtra(Intent.EXTRA_SUBJECT, "${AppInfo.getAppName(applicationContext)} App")
                    putExtra(Intent.EXTRA_TEXT, "Hey check out this app at:\r\n https://play.google.com/store/apps/details?id=$pkgName\r\n\r\n")
                    type = "text/plain"
                }
                startActivity(intent)

            }
            R.id.btn_about_contact -> {
                // The contact and localisation buttons differ only in the email subject; both send
                // an empty body.
                EmailHelper.sendEmail(this, "support@appvendor.example", "Support request for ${AppInfo.getAppName(applicationContext)} App", "")
            }
            R.id.btn_about_localization -> {
                EmailHelper.sendEmail(this, "support@appvendor.example", "Localisation of ${AppInfo.getAppName(applicationContext)} App", "")
            }
            R.id.btn_about_share_on_facebook -> {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "${AppInfo.getAppName(applicationContext)} App")

                // The view must carry a String tag under this key, or the cast throws.
                val picDesc = v.getTag(R.drawable.ic_launcher) as String
                shareIntent.putExtra(Intent.EXTRA_TEXT, picDesc)
                // Lists every activity that can take this send intent and starts only the first
                // whose class name passes the check below; if none match, nothing happens.
                val resInfos = v.context.packageManager.queryIntentActivities(shareIntent, 0)
                for (info in resInfos) {
                    if (info.activityInfo.name.contains("facebook")) {
                        val componentName = ComponentName(info.activityInfo.applicationInfo.packageName,
                                info.activityInfo.name)
                        // Setting the component makes the intent explicit, so only the matched
                        // activity receives the shared text.
                        shareIntent.addCategory(Intent.CATEGORY_LAUNCHER)
                        shareIntent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)

                        shareIntent.component = componentName
                        v.context.startActivity(shareIntent)
                        break
                    }
                }
            }
            R.id.btn_changelog -> {
                openUrl("https://www.appvendor.example/changelog/")

            }
            R.id.btn_impressum -> {
                openUrl("https://www.appvendor.example/impressum/")
            }
            R.id.btn_datenschutz -> {
                // The German page is chosen only when the stored language is exactly "de"; any
                // other value gets the English page.
                val langDe = AppPreferences.instance.language == "de"
                val privUrl = (if (langDe)
                    "https://www.appvendor.example/datenschutz-app-deutsch/"
                else "https://www.appvendor.example/datenschutz-app-english/"
                        )
                openUrl(privUrl)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set before setContentView so the inflated views pick it up.
        setTheme(R.style.Theme_AppCompat_Light_NoActionBar)

        setContentView(R.layout.activity_about_app)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // After this, supportActionBar returns the toolbar, so the up arrow and title below apply
        // to it.
        setSupportActionBar(toolbar)

        val actionBar = supportActionBar

        actionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
        }

        actionBar?.setTitle(R.string.tx_gen_About)

        AboutActivity.applyStatusBarColor(this, R.color.wgMaterialIndigo500)

        val appName = AppInfo.getAppName(applicationContext)
        val appVersion = AppInfo.getVersionName(applicationContext)
        // The name and logo views are asserted with !! and throw if the layout lacks them; the
        // version view is optional.
        findViewById<TextView>(R.id.about_app_name)!!.text = appName
        findViewById<TextView>(R.id.about_app_version)?.text = String.format(getString(R.string.app_version_f), appVersion)
        findViewById<ImageView>(R.id.app_logo)!!.setImageResource(AppInfo.getIconRes(applicationContext))

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The up arrow just closes this screen and returns to whatever started it.
        if (id == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
