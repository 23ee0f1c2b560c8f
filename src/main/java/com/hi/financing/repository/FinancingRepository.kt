/*
 * Subclasses BaseRepository without adding or overriding anything, so all behavior is inherited.
 */
package com.hi.financing.repository

import com.hi.common.base.page.BaseRepository

class FinancingRepository : BaseRepository() {
}
