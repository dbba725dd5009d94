// Stand-in for the carrier's one-tap phone-number sign-in service (the number-authentication SDK
// behind com.brirarel.verify.AliVerifyUtils), which cannot be had here. It reads the device's own
// number from TelephonyManager and issues the token that the replacement server resolves back to
// that number ("ONETAP." + base64url of the digits); with no number, one-tap sign-in is unavailable.
package numberauth

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Base64

object NumberAuthService {

    /** The device's own phone number (digits only), or null when the device has none to give. */
    fun phoneNumber(context: Context): String? {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return null
        val number = try {
            @Suppress("DEPRECATION", "MissingPermission")
            telephony.line1Number
        } catch (e: SecurityException) {
            null
        }
        val digits = number?.filter { it.isDigit() } ?: return null
        // A number with the country code (86) is given without it.
        return (if (digits.length == 13 && digits.startsWith("86")) digits.drop(2) else digits).ifEmpty { null }
    }

    /** The number as the sign-in page shows it, e.g. 138****0000. */
    fun maskedNumber(phone: String): String =
        if (phone.length < 8) phone else phone.take(3) + "****" + phone.takeLast(4)

    /** A sign-in token for the device's number, or null when one-tap sign-in is unavailable. */
    fun getLoginToken(context: Context): String? {
        val phone = phoneNumber(context) ?: return null
        return "ONETAP." + Base64.getUrlEncoder().withoutPadding().encodeToString(phone.toByteArray(Charsets.UTF_8))
    }
}
