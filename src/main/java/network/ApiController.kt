package network

import org.json.JSONObject

/** The API's calls in the form ApiClient.apiRequest sends them: endpoint and JSON body. */
object ApiController {
    fun addUpi(upiId: String) = "api/add-upi-id" to JSONObject().put("upiId", upiId)
}
