package app.phone

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import logging.ViewFinder

object PhoneNumberUtils2 {

    val digits = listOf("0", "1", "2", "3", "4", "5")

    /**
     * Splits a mobile number into its country code (default "+91") and its last ten digits.
     * @param mobileNumberToRecharge The original mobile number string.
     * @return List holding the country code and the national number.
     */
    fun getMobileVariants(mobileNumberToRecharge: String): ArrayList<String> {
        val mobileNumbers = ArrayList<String>()

        ViewFinder.log("MobileNumber Getting", mobileNumberToRecharge)
        // Stripping a leading "+" makes the length checks below count only the number's own
        // characters.
        var mobileNumber = if (mobileNumberToRecharge.startsWith("+")) mobileNumberToRecharge.substring(1) else mobileNumberToRecharge

        // A 13-digit number starting with "191" loses its leading "1"
        if (mobileNumber.length == 13 && mobileNumber.startsWith("191")) {
            // Example: "+1919876543210" becomes "1919876543210" (13 chars), then "919876543210",
            // which splits into "91" and "9876543210".
            mobileNumber = mobileNumber.substring(1)
            ViewFinder.log("MobileNumber +191", mobileNumberToRecharge)
        }

        // Inputs shorter than ten characters, including empty, come back unchanged with the
        // default "+91".
        if (mobileNumber.length < 10) {
            mobileNumbers.add("+91")
            mobileNumbers.add(mobileNumber)
            return mobileNumbers
        }

        val mn10: String = mobileNumber.substring(mobileNumber.length - 10)

        // Anything before the last ten characters becomes the code, without a "+". Only an exactly
        // ten-character input gets "+91".
        var isMob: String = mobileNumber.take(maxOf(0, mobileNumber.length - 10)).ifEmpty {
            "+91"
        }
        mobileNumbers.add(isMob)
        mobileNumbers.add(mn10)

        return mobileNumbers
    }

    /**
     * Parses a phone number string and returns a list containing country code and national number.
     * If parsing fails, returns ["+91", original].
     */
    fun parsePhoneNumber(phoneNumberStr: String): ArrayList<String> {
        val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
        val responseList = ArrayList<String>()
        try {
            // With no default region, parsing succeeds only for numbers starting with "+".
            // Anything else throws and falls back.
            val phoneNumber = phoneUtil.parse(phoneNumberStr, null)

            // Extract Numeric Fields
            val countryCode = phoneNumber.countryCode
            val nationalNumber = phoneNumber.nationalNumber.toString()
            // The code is stored without a "+", unlike the "+91" fallback.
            responseList.add(countryCode.toString())
            responseList.add(nationalNumber)

            // Print Output
            println("Country Code: $countryCode")
            println("National Number: $nationalNumber")
        } catch (e: NumberParseException) {
            e.printStackTrace()
            responseList.add("+91")
            responseList.add(phoneNumberStr)
        }
        return responseList
    }
}
