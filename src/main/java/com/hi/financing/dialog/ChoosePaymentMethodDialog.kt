/*
 * A DialogFragment subclass that overrides nothing, so it behaves like a plain DialogFragment.
 */
package com.hi.financing.dialog

import androidx.fragment.app.DialogFragment

class ChoosePaymentMethodDialog : DialogFragment() {
}
