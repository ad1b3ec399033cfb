/*
 * Applies the language chosen on the language screen, or goes back, depending on actionType. For
 * each selected adapter item it records the locale in LocaleUtils and SharedPreferences. When that
 * locale differs from the current app locale, it updates the activity's and the application's
 * resource configurations and the default LocaleList. It then starts MainActivity and finishes the
 * language screen, and when the locale changed it first finishes any MainActivity instances held
 * in ActivityStack.
 */
package app.activity.tasks

import android.content.Context
import android.content.Intent
import android.os.LocaleList
import com.elvishew.xlog.XLog
import com.free.ai.camelvpn.MainActivity
import com.free.ai.camelvpn.MyApplication
import com.free.ai.camelvpn.beans.LanguageBean
import com.free.ai.camelvpn.ui.activity.LanguageActivity
import app.language.LocaleUtils
import app.manager.ActivityStack
import java.util.Locale

/**
 * 处理语言设置和界面刷新
 */
class LanguageChangeAction(
    private val actionType: Int,
    private val activity: LanguageActivity
) : () -> Unit {

    override fun invoke() {
        // actionType 0 goes back without saving anything; 1 and every other value apply the
        // selection.
        when (actionType) {
            0 -> activity.onBackClick()
            1 -> runAction()
            else -> runAction()
        }
    }

    private fun runAction() {
        // Items are cast to LanguageBean. With no selected item nothing is saved or started, and
        // each selected item repeats the whole sequence below.
        val adapter = activity.languageAdapter
        (adapter.items as List<LanguageBean>).forEach { item ->
            if (item.select) {
                XLog.d("item ${item.lan}")
                val newLocale = Locale(item.lan)
                LocaleUtils.pickedLocale = newLocale

                // 保存语言配置到SharedPreferences
                val prefs = activity.getSharedPreferences("language_setting", Context.MODE_PRIVATE)
                // apply() updates the in-memory preferences at once and writes them to disk in the
                // background.
                prefs.edit()
                    .putString("key_language", newLocale.language)
                    .putString("key_country", newLocale.country)
                    .apply()

                var needUpdate = false

                // 检查语言是否需要更新
                if (LocaleUtils.getAppLocale(activity) != newLocale) {
                    LocaleUtils.getAppLocale(activity)

                    // 更新当前Activity的资源
                    activity.resources.configuration.let { config ->
                        config.setLocales(LocaleList(newLocale))
                        activity.resources.updateConfiguration(
                            config,
                            activity.resources.displayMetrics
                        )
                    }

                    // 更新应用上下文资源
                    val appContext = MyApplication.instance
                    // Skipped when the activity and MyApplication.instance are the same object;
                    // otherwise the application's resources get the same locale.
                    if (activity != appContext) {
                        appContext.resources.configuration.let { config ->
                            config.setLocales(LocaleList(newLocale))
                            appContext.resources.updateConfiguration(
                                config,
                                appContext.resources.displayMetrics
                            )
                        }
                    }

                    // 设置默认语言
                    LocaleList.setDefault(activity.resources.configuration.locales)
                    needUpdate = true
                }

                // Both branches start MainActivity and finish this screen. Only a changed locale
                // also finishes the MainActivity instances registered in ActivityStack first, so
                // the one started next is created after the configuration update.
                if (needUpdate) {
                    // 关闭已存在的 MainActivity 实例
                    ActivityStack.activities.forEach { (key, _) ->
                        if (key.contains("MainActivity")) {
                            ActivityStack.activities.getOrDefault(key, null)?.finish()
                        }
                    }

                    // 启动新的 MainActivity
                    val mainIntent = Intent(activity, MainActivity::class.java)
                    activity.startActivity(mainIntent)
                    // 关闭当前 Activity
                    activity.finish()
                } else {
                    // 启动新的 MainActivity
                    val mainIntent = Intent(activity, MainActivity::class.java)
                    activity.startActivity(mainIntent)
                    // 关闭当前 Activity
                    activity.finish()
                }
            }
        }
    }

}
