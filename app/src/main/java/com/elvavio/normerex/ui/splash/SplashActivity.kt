/*
 * Shows the splash layout edge to edge, then on each resume fetches the latest app version on an
 * IO thread and compares it with the installed version on the main thread. If the installed
 * version is not older, or the fetch fails, openMainActivity forwards the launch extras to
 * MainActivity and closes the splash. Otherwise an update dialog offers the store page. Dismissing
 * that dialog closes this screen when the update is forced, or continues to the main screen.
 * onPause cancels the fetch, and onResume starts a new one unless the dialog is still showing.
 */
package com.elvavio.normerex.ui.splash

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.version.di.AppVersionRepository
import app.version.di.VersionNumber
import app.main.common.ui.setWindowFlag
import app.ui.models.TextContentHolder
import com.elvavio.normerex.MainActivity
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.AppVersion
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject

/**
 * To display a splash screen.
 */
class SplashActivity : AppCompatActivity() {
    /**
     * Held so onPause can cancel a fetch that is still running; each loadAppVersion call replaces
     * it.
     */
    var updateSubscription: Disposable? = null
    private var updateDialog: AlertDialog? = null
    private val appVersionRepository: AppVersionRepository by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Below Lollipop, where window.statusBarColor is unavailable, the status bar is made
        // translucent through the window flag.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true)
        }
        // Lay the content out behind the status bar
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        // From Lollipop on, the translucent flag is cleared so that the transparent status bar
        // colour takes effect instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
            window.statusBarColor = Color.TRANSPARENT
        }
        setContentView(R.layout.activity_splash)
    }

    /**
     * Load api version call, then checks it against the installed version.
     * On error the main screen is opened.
     */
    fun loadAppVersion() {
        // Results are observed on the main thread because onAppVersion builds and shows a dialog.
        updateSubscription = appVersionRepository.appApiClient.fetchAppVersion()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onAppVersion, { openMainActivity() })
    }

    /**
     * This function is called when the new version is received.
     */
    private fun onAppVersion(appVersion: AppVersion) {
        val remoteVersion = VersionNumber(appVersion.version)
        // Only the part before "-" of the installed version name is compared
        if (VersionNumber("6.0.0-60002515".split("-")[0]).compareTo(remoteVersion) >= 0) {
            openMainActivity()
        } else {
            val forceUpdate = appVersion.forceUpdate
            val onUpdateClicked = {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            }
            val onClosed = {}
            // This runs on every dismissal, including the close button below, so a forced update
            // closes this screen instead of continuing.
            val onDismiss = {
                if (appVersion.forceUpdate) finish() else openMainActivity()
            }
            val contentHolder = TextContentHolder(this)
            contentHolder.setTitle(getString(R.string.popin_update_title))
            contentHolder.setContent(getString(R.string.popin_update_desc))
            // A forced update hides the close button; INVISIBLE still keeps its layout space.
            if (forceUpdate) {
                contentHolder.closeButton.visibility = View.INVISIBLE
            }
            contentHolder.setDefaultButton(getString(R.string.popin_update_cta))
            contentHolder.setOnDefaultButtonClicked { onUpdateClicked() }
            val dialog = AlertDialog.Builder(this, R.style.DialogTheme).create()
            // Kept so that onResume does not start a second check while this dialog is visible.
            updateDialog = dialog
            dialog.setOnDismissListener { onDismiss() }
            dialog.setView(contentHolder)
            contentHolder.setOnCloseButtonClicked {
                onClosed()
                dialog.dismiss()
            }
            dialog.window?.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.shape_dialog_white))
            dialog.show()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops a late result from showing a dialog after the screen has left the foreground.
        updateSubscription?.dispose()
    }

    override fun onResume() {
        super.onResume()

        // The check restarts on resume because onPause disposes it, so returning from the
        // store checks again, unless the update dialog is still open.
        if (updateDialog?.isShowing != true) {
            loadAppVersion()
        }
    }

    fun openMainActivity() {
        // The extras are read before the local intent below shadows the activity's own intent.
        val extras = intent.extras
        val intent = Intent(this, MainActivity::class.java)
        if (extras != null) {
            intent.putExtras(extras)
        }
        startActivity(intent)
        // Finishing keeps the splash off the back stack.
        finish()
    }
}
