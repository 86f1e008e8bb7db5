package com.bratelin.ui.activity.dashboard.fund

import com.google.gson.reflect.TypeToken
import com.bratelin.model.base.payment.ResponsePaymentWrapper
import com.bratelin.model.home.bottomMenu.fund.addFund.payment.AddFundPaymentModel

// Gson type token for the add fund payment response
class AddFundPaymentResponseType : TypeToken<ResponsePaymentWrapper<AddFundPaymentModel>>()
