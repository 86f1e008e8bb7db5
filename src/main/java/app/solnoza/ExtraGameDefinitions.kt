/*
 * Defines two fixed name-to-type game lists and a function that builds a fresh StarLineGameModel
 * from server values plus two fields of an existing model.
 */
package app.solnoza

import com.google.gson.Gson
import com.bratelin.model.home.starLine.GameIdValues
import com.bratelin.model.home.starLine.StarLineGameModel
import logging.ViewFinder

/**
 * Several names share one type. For example, "SP Motor", "Penal Group" and "SP DP TP" all map to
 * "Single Pana".
 */
val solnoZa = listOf(
    ExtraGame("Two Digit Panel", "Single Pana"),
    ExtraGame("Single Digit Bulk", "Single Digit"),
    ExtraGame("Jodi Digit Bulk", "Jodi Digit"),
    ExtraGame("Single Pana Bulk", "Single Pana"),
    ExtraGame("Double Pana Bulk", "Double Pana"),
    ExtraGame("Triple Pana Bulk", "Triple Pana"),
    ExtraGame("SP Motor", "Single Pana"),
    ExtraGame("Half Sangam A", "Half Sangam A Digits"),
    ExtraGame("Half Sangam B", "Half Sangam B Digits"),
    ExtraGame("Full Sangam", "Full Sangam Digits"),
    ExtraGame("DP Motor", "Double Pana"),
    ExtraGame("Red Brackets", "Red Brackets"),
    ExtraGame("Odd Even", "Single Digit"),
    ExtraGame("Group Jodi", "Jodi Digit"),
    ExtraGame("Digit Based Jodi", "Jodi Digit"),
    ExtraGame("SP DP TP", "Single Pana"),
    ExtraGame("Penal Group", "Single Pana"),
    ExtraGame("Jodi Digit", "Jodi"),
    ExtraGame("Red Brackets Jackpot", "Jodi"),
    ExtraGame("Group Jodi Jackpot", "Jodi"),
    ExtraGame("Digit Based Jodi Jackpot", "Jodi")
)

/**
 * Every entry here has type "Jodi". "Group Jodi" and "Digit Based Jodi" map to "Jodi Digit" in
 * solnoZa, so the type found for a name depends on which list is searched.
 */
val jodiGames = listOf(
    ExtraGame("Jodi Digit", "Jodi"),
    ExtraGame("Red Brackets Jackpot", "Jodi"),
    ExtraGame("Group Jodi", "Jodi"),
    ExtraGame("Digit Based Jodi", "Jodi")
)

fun mergeGameValues(
    StarLineData: StarLineGameModel,
    jsonData: GameIdValues
): StarLineGameModel {
    // Both inputs are serialized only to build the log message below.
    val checkOldData = Gson().toJson(StarLineData)
    val checkNewData = Gson().toJson(jsonData)

    // Constructing the merged game value
    val mGvs = StarLineGameModel().apply {
        _id = jsonData._id
        name = jsonData.name
        price = jsonData.price
        type = jsonData.type
        imageLink = jsonData.imageLink
        createdBy = jsonData.createdBy
        createdAt = jsonData.createdAt
        updatedAt = jsonData.updatedAt
        isDayNightProvider = jsonData.isDayNightProvider
        id = jsonData.id

        // Keeps the existing model's hide and color
        hide = StarLineData.hide
        color = StarLineData.color
    }

    // The log shows the old model, the merged result and the raw incoming values, in that order.
    val mex = "\noldGameData\n$checkOldData\nUpdatedGameData\n${Gson().toJson(mGvs)}\nAlreadyGameIdValues\n$checkNewData"


    ViewFinder.i("SolnoZaLogic", mex)



    return mGvs
}
