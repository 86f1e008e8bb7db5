/*
 * Wraps one PaymentMarker as a payment choice.
 */
package com.bratelin.model.paymentGetway

import app.auth.marker.PaymentMarker

data class PaymentChooseOption(var paymentType: PaymentMarker)
