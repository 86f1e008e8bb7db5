/*
 * A singleton of stateless helpers: integer codes mapped to flags or names, hash and
 * linear-scaling arithmetic, string building and trimming, JSON parsing with Gson, releasing
 * closeable or platform resources, and a toolbar title update. No method keeps state or calls
 * another, so each result depends only on its arguments and the objects passed in, and calls can
 * come in any order.
 */
package app.support

import android.app.Activity
import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatEditText
import app.binding.ToolbarTitleBalanceBinding as IncToolbarBinding
import app.header.GameHeaderHelper
import app.text.StringUtils2
import logging.ViewFinder
import com.google.gson.Gson
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

object AppUtils {

    /**
     * Codes 1 to 3 are non-terminal and 4 and 5 terminal; any other code throws
     * NullPointerException instead of returning.
     */
    fun isTerminalState(state: Int): Boolean {
        return when (state) {
            1, 2, 3 -> false
            4, 5    -> true
            else    -> throw NullPointerException()
        }
    }

    /**
     * Linear remap: value 5, fromMin 2, ratio 10, toMin 1 gives (5-2)*10+1 = 31.
     */
    fun scaleOffset(value: Float, fromMin: Float, ratio: Float, toMin: Float): Float {
        return (value - fromMin) * ratio + toMin
    }



    /**
     * Each hash helper folds target's hashCode into a running hash as (base + hash) * multiplier,
     * with Int overflow wrapping silently.
     */
    fun hashFloat(target: Float, base: Int, multiplier: Int): Int {
        return (base + target.hashCode()) * multiplier
    }

    /**
     * An Int hashes to itself, so base 17, target 1, multiplier 31 gives 18*31 = 558.
     */
    fun hashInt(base: Int, target: Int, multiplier: Int): Int {
        return (base + target.hashCode()) * multiplier
    }

    /**
     * A Boolean hashes to 1231 for true and 1237 for false, so base 0 and multiplier 1 give one of
     * those two numbers.
     */
    fun hashBoolean(base: Int, multiplier: Int, target: Boolean): Int {
        return (base + target.hashCode()) * multiplier
    }

    fun hashLong(base: Int, target: Long, multiplier: Int): Int {
        return (base + target.hashCode()) * multiplier
    }

    /**
     * size counts back from the end: 1 returns the last element, 2 the one before; 0 or more than
     * the list size throws IndexOutOfBoundsException.
     */
    fun getLastItem(size: Int, list: ArrayList<*>): Any? {
        return list[list.size - size]
    }


    /**
     * A new Gson is built on every call, and the declared return is Any, so callers must cast to
     * the type they asked for.
     */
    fun parseJson(json: String, type: Type, label: String): Any {
        val gson = Gson()
        return gson.fromJson(json, type)
    }

    /**
     * Cuts startIndex chars off the front and endIndex off the back: "abcdef" with start 1, end 2
     * gives "bcd"; a null value throws at the !!.
     */
    fun trimRange(endIndex: Int, startIndex: Int, value: String?): String {
        return value!!.substring(startIndex, value.length - endIndex)
    }

    /**
     * The number is written after the text: "id" and 7 give "id7".
     */
    fun concatInt(startIndex: Int, text: String?): String {
        val builder = StringBuilder(text)
        builder.append(startIndex)
        return builder.toString()
    }


    fun getTrimmedText(editText: AppCompatEditText): String {
        return StringUtils2.trim(editText.text.toString()).toString()
    }

    /**
     * A null second is written as the word null, so "a" and null give "anull".
     */
    fun concat(first: String, second: String?): String {
        return first + second
    }

    /**
     * The builder is changed in place, and the result holds everything it already had, not only
     * the three parts.
     */
    fun appendThree(builder: StringBuilder, part1: String, part2: String, part3: String): String {
        builder.append(part1)
        builder.append(part2)
        builder.append(part3)
        return builder.toString()
    }

    /**
     * The builder itself is returned so callers can keep appending; a null suffix is appended as
     * "null".
     */
    fun buildWithInt(startIndex: Int, text: String?, suffix: String?): StringBuilder {
        val builder = StringBuilder(text)
        builder.append(startIndex)
        builder.append(suffix)
        return builder
    }

    fun newBuilder(initial: String): StringBuilder {
        return StringBuilder().append(initial)
    }

    fun concatFive(
        s1: String?, s2: String, s3: String, s4: String, s5: String?
    ): StringBuilder {
        return StringBuilder(s1).append(s2).append(s3).append(s4).append(s5)
    }

    /**
     * Typed Nothing so a call can stand where any value is expected, such as a when branch or
     * after an elvis.
     */
    fun throwUnreachable(message: String): Nothing = throw IllegalStateException(message)

    /**
     * key1 is written first, so when both keys are equal the map keeps value2.
     */
    fun putTwoChars(value1: Char, map: HashMap<String, Char>, key1: String, value2: Char, key2: String) {
        map[key1] = value1
        map[key2] = value2
    }

    fun logCodes(code1: Int, code2: Int, code3: Int, code4: Int, code5: Int) {
        ViewFinder.e(code1)
        ViewFinder.e(code2)
        ViewFinder.e(code3)
        ViewFinder.e(code4)
        ViewFinder.e(code5)
    }

    /** Throws a parameter-null NullPointerException when [value] is 0. */
    fun checkNotNull(value: Int, message: String?) {
        if (value == 0) {
            throw NullPointerException(message)
        }
    }

    @Throws(Exception::class)
    fun closeResource(resource: AutoCloseable?) {
        // A null resource fails every type check and reaches the last branch, which throws
        // IllegalArgumentException.
        if (resource is AutoCloseable) {
            (resource as AutoCloseable).close()
            return
        }
        if (resource is ExecutorService) {
            val executor = resource as ExecutorService
            // The shared common pool is never shut down here; the method just returns.
            if (executor === ForkJoinPool.commonPool()) {
                return
            }
            var terminated: Boolean = executor.isTerminated()
            if (terminated) {
                return
            }
            // Shutdown stops new tasks, then the loop waits in one-day slices until
            // awaitTermination reports done.
            executor.shutdown()
            var interrupted = false
            while (!terminated) {
                try {
                    terminated = executor.awaitTermination(1, TimeUnit.DAYS)
                } catch (e: InterruptedException) {
                    // The first interrupt escalates to shutdownNow; later interrupts are swallowed
                    // while waiting continues.
                    if (!interrupted) {
                        executor.shutdownNow()
                        interrupted = true
                    }
                }
            }
            if (interrupted) {
                // The interrupt status is restored after waiting so callers up the stack still see
                // it.
                Thread.currentThread().interrupt()
            }
            return
        }
        // TypedArray is recycled and the media types are released; any other type throws
        // IllegalArgumentException.
        if (resource is TypedArray) {
            resource.recycle()
            return
        }
        if (resource is MediaMetadataRetriever) {
            resource.release()
            return
        }
        if (resource !is MediaDrm) {
            throw IllegalArgumentException()
        }
        resource.release()
    }

    fun dispatchAction(
        text: String?,
        gameHeaderHelper: GameHeaderHelper,
        context: Activity,
        binding: IncToolbarBinding,
        title: String
    ) {
        // A null text becomes the string "null" here.
        val id: String = text.toString()
        gameHeaderHelper?.let {
            // The header is set through the static setGameNameHeader, so the helper instance only
            // gates this call and is never passed on.
            GameHeaderHelper.setGameNameHeader(
                context, binding, title, id
            )
        }
    }

    fun appendFour(
        builder: StringBuilder,
        part1: String,
        part2: String,
        part3: String,
        part4: String
    ) {
        builder.append(part1)
        builder.append(part2)
        builder.append(part3)
        builder.append(part4)
    }

    /**
     * Only text1 is lowercased, using locale, and then compared exactly with prefix: "ABC" with
     * Locale.ROOT matches prefix "abc". A null locale throws at the !!.
     */
    fun equalsLowercase(text1: String, locale: Locale?, text2: String, prefix: String): Boolean {
        val lowercaseText = text1.lowercase(locale!!)
        return TextUtils.equals(prefix, lowercaseText)
    }

    /**
     * Codes 1 to 3 map to names; any other code throws NullPointerException.
     */
    fun rangeTypeName(value: Int): String {
        return when (value) {
            1    -> "FREE_RANGE"
            2    -> "SINGLE"
            3    -> "FIXED_RANGE"
            else -> throw NullPointerException()
        }
    }

    /**
     * Unlike rangeTypeName, an unknown code returns the literal string "null" instead of throwing.
     */
    fun stageName(value: Int): String {
        return when (value) {
            1    -> "INITIALIZE"
            2    -> "RESOURCE_CACHE"
            3    -> "DATA_CACHE"
            4    -> "SOURCE"
            5    -> "ENCODE"
            6    -> "FINISHED"
            else -> "null"
        }
    }
}
