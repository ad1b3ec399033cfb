package app.region

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.telephony.TelephonyManager
import java.util.Locale

/**
 * The one country helper: the device's country, a country's display name and a flag image.
 * getCountryName and getFlagBitmap are extensions on the code so Kotlin callers can write
 * `code.countryCodeToName()` (import alias); Java sees static methods taking the code.
 */
object CountryUtils {

    private val flagCache = HashMap<String, Bitmap>()

    /** Lower-case ISO country of the SIM, else of the mobile network, else of the locale. */
    @JvmStatic
    fun getCountryCode(context: Context): String {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        val code = telephony?.simCountryIso.takeUnless { it.isNullOrEmpty() }
            ?: telephony?.networkCountryIso.takeUnless { it.isNullOrEmpty() }
            ?: Locale.getDefault().country
        return code.lowercase(Locale.ROOT)
    }

    /** The country's name in the current language; the code itself when the name is unknown. */
    @JvmStatic
    fun String?.getCountryName(): String {
        if (this.isNullOrEmpty()) return ""
        val name = Locale("", this.uppercase(Locale.ROOT)).getDisplayCountry(Locale.getDefault())
        return if (name.isNullOrEmpty()) this else name
    }

    /**
     * The regional-indicator flag emoji of a two-letter code drawn on a bitmap; null when the code
     * is not two letters.
     */
    @JvmStatic
    @Synchronized
    fun String?.getFlagBitmap(): Bitmap? {
        if (this == null || this.length != 2 || !this.all { it.isLetter() }) return null
        val code = this.uppercase(Locale.ROOT)
        flagCache[code]?.let { return it }
        val emoji = String(Character.toChars(0x1F1E6 + (code[0] - 'A'))) +
            String(Character.toChars(0x1F1E6 + (code[1] - 'A')))
        val bitmap = Bitmap.createBitmap(FLAG_WIDTH, FLAG_HEIGHT, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.BLACK
            textSize = FLAG_HEIGHT * 0.8f
            textAlign = Paint.Align.CENTER
        }
        val baseline = FLAG_HEIGHT / 2f - (paint.descent() + paint.ascent()) / 2f
        Canvas(bitmap).drawText(emoji, FLAG_WIDTH / 2f, baseline, paint)
        flagCache[code] = bitmap
        return bitmap
    }

    private const val FLAG_WIDTH = 96
    private const val FLAG_HEIGHT = 72
}
