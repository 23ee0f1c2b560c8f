/*
 * A plain class with no members, state, or supertype other than Any.
 */
package com.hi.financing.fragment

class AlmightyFragment {
}
