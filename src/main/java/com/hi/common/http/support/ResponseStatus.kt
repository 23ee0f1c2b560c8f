/*
 * Maps each numeric result code the server returns to a string resource with the user-facing text
 * and two toast flags, isReleaseToast and isOperationToast. Callers turn a raw code into an entry
 * through valuesOf, then read the resource id and flags from that entry. Apart from the lookup,
 * this enum only stores the flags. Entries are grouped by code range rather than sorted by number.
 * Declaration order matters only where two entries share a code, because valuesOf returns the
 * first match. The constructor properties are var, so assigning one changes that constant for
 * every reader in the process.
 */
package com.hi.common.http.support

import androidx.annotation.StringRes
import com.hi.common.R

/**
 * 接口返回码与提示文案、提示方式的对应关系
 */
enum class ResponseStatus(
    var code: Int,
    @StringRes var errorMessageResId: Int,
    var isReleaseToast: Boolean = true,
    var isOperationToast: Boolean = false
) {

    //--------------------------
    // 请求状态 start
    //--------------------------

    SUCCESS(2000, R.string.response_2000, isReleaseToast = true, isOperationToast = false),
    /**
     * INVALID and UNDEFINED_ERROR differ only by code: both point at R.string.invalid and have
     * both flags false. So valuesOf(-1) returns INVALID, valuesOf(0) returns UNDEFINED_ERROR, and
     * the two look the same to any reader of the text or flags.
     */
    INVALID(-1, R.string.invalid, isReleaseToast = false, isOperationToast = false),
    UNDEFINED_ERROR(0, R.string.invalid, isReleaseToast = false, isOperationToast = false),

    /**
     * REQUEST_FORBIDDEN, REQUEST_TOO_FAST and UNKNOWN_BUSINESS are declared before 4000
     * (REQUEST_TOKEN_INVALID). Lookup compares exact integers, so order among distinct codes has
     * no effect on which entry a code resolves to.
     */
    REQUEST_FORBIDDEN(
        4003,
        R.string.response_4003,
        isReleaseToast = true,
        isOperationToast = false
    ),
    REQUEST_TOO_FAST(4004, R.string.response_4004, isReleaseToast = true, isOperationToast = false),
    UNKNOWN_BUSINESS(4005, R.string.response_4005, isReleaseToast = true, isOperationToast = false),

    // 40 开头 token 相关错误
    REQUEST_TOKEN_INVALID(4000, R.string.response_4000, isReleaseToast = false, isOperationToast = false),
    // 50 或 8 开头，内部错误
    INTERNAL_ERROR(5000, R.string.response_5000, isReleaseToast = false, isOperationToast = false),
    /**
     * OUT_ERROR and UNKNOWN_ERROR share the false/false flag pair with INTERNAL_ERROR, so the
     * whole internal-error group keeps both toast flags off.
     */
    OUT_ERROR(5005, R.string.response_5005, isReleaseToast = false, isOperationToast = false),
    UNKNOWN_ERROR(8000, R.string.response_8000, isReleaseToast = false, isOperationToast = false),

    /**
     * PASSWORD_ERROR and PASSWORD_SET_LOCK set isReleaseToast true, while INSUFFICIENT_BALANCE and
     * CONCURRENT_CONFLICT below set it false. The flags are chosen per code, not per range, so a
     * new entry needs both values decided on its own.
     */
    PASSWORD_ERROR(
        12000,
        R.string.response_12000,
        isReleaseToast = true,
        isOperationToast = false
    ),
    PASSWORD_SET_LOCK(
        12001,
        R.string.response_12001,
        isReleaseToast = true,
        isOperationToast = false
    ),
    INSUFFICIENT_BALANCE(
        10002,
        R.string.response_10002,
        isReleaseToast = false,
        isOperationToast = false
    ),
    CONCURRENT_CONFLICT(
        10003,
        R.string.response_10003,
        isReleaseToast = false,
        isOperationToast = false
    ),
    NEW_PASSWORD_SAME_OLD(
        10006,
        R.string.response_10006,
        isReleaseToast = true,
        isOperationToast = false
    ),
    /**
     * AUTH_TOKEN_NOT_FOUND (11000) keeps both flags false, like REQUEST_TOKEN_INVALID (4000). The
     * two token-related codes are distinct values and resolve to separate entries.
     */
    AUTH_TOKEN_NOT_FOUND(
        11000,
        R.string.response_11000,
        isReleaseToast = false,
        isOperationToast = false
    ),

    /**
     * Matching is exact integer equality, so 40000 here never resolves to REQUEST_TOKEN_INVALID
     * (4000), and 40003 never resolves to REQUEST_FORBIDDEN (4003), even though the digits
     * overlap.
     */
    SMS_CODE_SEND_FAILURE(
        40000,
        R.string.response_40000,
        isReleaseToast = true,
        isOperationToast = false
    ),
    VALIDATION_REQUIRED(
        40003,
        R.string.response_40003,
        isReleaseToast = false,
        isOperationToast = false
    ),
    NOT_FOUND(
        40004,
        R.string.response_40004,
        isReleaseToast = false,
        isOperationToast = false
    ),
    CAPTCHA_ERROR(
        40005,
        R.string.response_40005,
        isReleaseToast = true,
        isOperationToast = false
    ),
    /**
     * INVITE_CODE_NOT_FOUND is the first entry with isOperationToast true. Each entry in the table
     * that sets that flag also sets isReleaseToast true.
     */
    INVITE_CODE_NOT_FOUND(
        40006,
        R.string.response_40006,
        isReleaseToast = true,
        isOperationToast = true
    ),

    REQUEST_METHOD_NOT_SUPPORT(
        41000,
        R.string.response_41000,
        isReleaseToast = false,
        isOperationToast = false
    ),
    REQUEST_MISS_ARGUMENTS(
        41001,
        R.string.response_41001,
        isReleaseToast = false,
        isOperationToast = false
    ),
    REQUEST_ARGUMENTS_TYPE_ERROR(
        41002,
        R.string.response_41002,
        isReleaseToast = false,
        isOperationToast = false
    ),
    REQUEST_ARGUMENTS_ERROR(
        41003,
        R.string.response_41003,
        isReleaseToast = false,
        isOperationToast = false
    ),
    SMS_CODE_VERIFY_ERROR(
        41004,
        R.string.response_41004,
        isReleaseToast = true,
        isOperationToast = false
    ),
    GOOGLE_AUTH_CODE_VERIFY_ERROR(
        41005,
        R.string.response_41005,
        isReleaseToast = true,
        isOperationToast = false
    ),
    SMS_CODE_ALREADY_IN_USE(
        41006,
        R.string.response_41006,
        isReleaseToast = true,
        isOperationToast = false
    ),
    /**
     * GEETEST_NEED reuses the generic R.string.invalid text and keeps both flags false, so for
     * code 41007 the entry supplies neither a specific message nor a true toast flag.
     */
    GEETEST_NEED(
        41007,
        R.string.invalid,
        isReleaseToast = false,
        isOperationToast = false
    ),
    WITHDRAWL_MODIFY_PASSWORD(
        41008,
        R.string.response_41008,
        isReleaseToast = true,
        isOperationToast = false
    ),
    FIRST_BIND_AUTH_AT_CAN_NOT_WITHDRAW(
        41009, R.string.response_41009,
        isReleaseToast = true,
        isOperationToast = false
    ),
    TRANSFER_OUT_LIMIT(
        41010,
        R.string.response_41010,
        isReleaseToast = true,
        isOperationToast = false
    ),
    /**
     * The seven-digit 98010xx codes start here. They are compared as plain Int values like the
     * short codes, so 9801001 and 4000 go through the same lookup.
     */
    REGISTER_FAILURE(
        9801001,
        R.string.response_9801001,
        isReleaseToast = false,
        isOperationToast = false
    ),
    NOT_FOUND_USER_DETAIL(
        9801002,
        R.string.response_9801002,
        isReleaseToast = false,
        isOperationToast = false
    ),
    FROZEN_ACCOUNT(
        9801003,
        R.string.response_9801003,
        isReleaseToast = true,
        isOperationToast = false
    ),

    USER_ALREADY_HAVE_GOOGLE_AUTH(
        9801004,
        R.string.response_9801004,
        isReleaseToast = true,
        isOperationToast = false
    ),

    USER_NOT_HAVE_GOOGLE_AUTH(
        9801005,
        R.string.response_9801005,
        isReleaseToast = true,
        isOperationToast = false
    ),

    GOOGLE_AUTH_EXPIRED(
        9801006,
        R.string.response_9801006,
        isReleaseToast = true,
        isOperationToast = false
    ),

    SMS_CODE_EXPIRED(
        9801007,
        R.string.response_9801007,
        isReleaseToast = true,
        isOperationToast = false
    ),

    RESET_FAILURE(
        9801008,
        R.string.response_9801008,
        isReleaseToast = true,
        isOperationToast = false
    ),

    USER_LOGIN_LOCK(
        9801009,
        R.string.response_9801009,
        isReleaseToast = true,
        isOperationToast = false
    ),
    USER_LOGIN_TOO_MANY_FAILED_ATTEMPT(
        9801010,
        R.string.response_9801010,
        isReleaseToast = true,
        isOperationToast = false
    ),
    USER_EXISTED(
        9801011,
        R.string.response_9801011,
        isReleaseToast = true,
        isOperationToast = false
    ),
    /**
     * INVITATION_CODE_IS_MALFORMED has isOperationToast true, as do the four invite-code entries
     * from 9801017 to 9801020 below. Neighbouring account entries such as USER_EXISTED keep it
     * false.
     */
    INVITATION_CODE_IS_MALFORMED(
        9801012,
        R.string.response_9801012,
        isReleaseToast = true,
        isOperationToast = true
    ),
    USER_ASSET_TOO_MANY_FAILED_ATTEMPT(
        9801013,
        R.string.response_9801013,
        isReleaseToast = true,
        isOperationToast = false
    ),
    USER_NEED_RE_LOGIN(
        9801014, R.string.response_9801014,
        isReleaseToast = false, isOperationToast = false
    ),
    /**
     * SERIAL_NUMBER_INVALID and SERIAL_NUMBER_ERROR reuse response_9801014, the same text as
     * USER_NEED_RE_LOGIN. Codes 9801014, 9801015 and 9801016 resolve to three distinct entries
     * that carry one message and identical flags.
     */
    SERIAL_NUMBER_INVALID(
        9801015, R.string.response_9801014,
        isReleaseToast = false, isOperationToast = false
    ),
    SERIAL_NUMBER_ERROR(
        9801016, R.string.response_9801014,
        isReleaseToast = false, isOperationToast = false
    ),
    REPEAT_BINDING_INVITE_CODE(
        9801017, R.string.response_9801017,
        isReleaseToast = true, isOperationToast = true
    ),
    INVITE_CODE_USED(
        9801018, R.string.response_9801018,
        isReleaseToast = true, isOperationToast = true
    ),
    INVITE_CODE_EXPIRED(
        9801019, R.string.response_9801019,
        isReleaseToast = true, isOperationToast = true
    ),
    INVITE_CODE_DISABLED(
        9801020, R.string.response_9801020,
        isReleaseToast = true, isOperationToast = true
    ),
    /**
     * USERS_NEED_TO_MIGRATE sets isOperationToast true. USERS_CANNOT_BE_MIGRATED and
     * MIGRATE_PHONE_NUM_NOT_SAME, which follow it, set it false, so the migration codes do not
     * share one flag setting.
     */
    USERS_NEED_TO_MIGRATE(
        9801021, R.string.response_9801021,
        isReleaseToast = true, isOperationToast = true
    ),
    USERS_CANNOT_BE_MIGRATED(
        9801022, R.string.response_9801022,
        isReleaseToast = true, isOperationToast = false
    ),
    MIGRATE_PHONE_NUM_NOT_SAME(
        9801023, R.string.response_9801023,
        isReleaseToast = true, isOperationToast = false
    ),
    INCORRECT_ACCOUNT_FORMAT(
        9801025, R.string.response_9801025,
        isReleaseToast = true, isOperationToast = false
    ),
    OPERATE_OVERTIME(
        9801026, R.string.response_9801026,
        isReleaseToast = true, isOperationToast = false
    ),
    SECURITY_RESET_REQUESTED(
        9801027, R.string.response_9801027,
        isReleaseToast = true, isOperationToast = false
    ),
    OUT_ADDRESS_REPEAT(
        9801028, R.string.response_9801028,
        isReleaseToast = true, isOperationToast = false
    ),
    ADDRESS_REMARK_REPEAT(
        9801029, R.string.response_9801029,
        isReleaseToast = true, isOperationToast = false
    ),
    BANDING_ACCOUNT_ERR(
        9801030, R.string.response_9801030,
        isReleaseToast = true, isOperationToast = false
    ),

    USER_EXIST_IN_OTHER(
        9801031, R.string.response_9801031,
        isReleaseToast = true, isOperationToast = false
    ),
    ONE_PASSPORT_NOT_SUPPORT_MULTI_ACCOUNT(
        9801032, R.string.response_9801032,
        isReleaseToast = true, isOperationToast = false
    ),

    /**
     * The 99010xx range starts here. USER_ACCOUNT_NOT_FOUND and USER_BALANCE_IS_NULL keep
     * isReleaseToast false, while the withdrawal and similar-embodiment entries after them set it
     * true.
     */
    USER_ACCOUNT_NOT_FOUND(
        9901001, R.string.response_9901001,
        isReleaseToast = false, isOperationToast = false
    ),

    USER_BALANCE_IS_NULL(
        9901002, R.string.response_9901002,
        isReleaseToast = false, isOperationToast = false
    ),

    WITHDRAWAL_ADDRESS_INVALID(
        9901003, R.string.response_9901003,
        isReleaseToast = true, isOperationToast = false
    ),

    SIMILAR_EMBODIMENT(
        9901004, R.string.response_9901004,
        isReleaseToast = true, isOperationToast = false
    ),

    /**
     * SIMILAR_EMBODIMENT_ERROR (9901005) sets isOperationToast true, while SIMILAR_EMBODIMENT
     * (9901004) just above sets it false.
     */
    SIMILAR_EMBODIMENT_ERROR(
        9901005, R.string.response_9901005,
        isReleaseToast = true, isOperationToast = true
    ),

    /**
     * LOAN_PRODUCT_CREATE_FAIL holds code 10101001, which FINANCIAL_ACCOUNT_NOT_FOUND further down
     * also uses with the same string and flags. This entry is declared first, so
     * valuesOf(10101001) returns it.
     */
    LOAN_PRODUCT_CREATE_FAIL(
        10101001, R.string.response_10101001,
        isReleaseToast = false, isOperationToast = false
    ),

    LOAN_PRODUCT_UPDATE_FAIL(
        10101002, R.string.response_10101002,
        isReleaseToast = false, isOperationToast = false
    ),

    LOAN_PRODUCT_DELETE_FAIL(
        10101003, R.string.response_10101003,
        isReleaseToast = false, isOperationToast = false
    ),

    LOAN_PRODUCT_NOT_FOUND(
        10101004, R.string.response_10101004,
        isReleaseToast = false, isOperationToast = false
    ),

    LOAN_ORDER_CREATE_FAIL(
        10102001, R.string.response_10102001,
        isReleaseToast = false, isOperationToast = false
    ),

    LOAN_ORDER_UPDATE_FAIL(
        10102002, R.string.response_10102002,
        isReleaseToast = false, isOperationToast = false
    ),

    LOAN_ORDER_DELETE_FAIL(
        10102003, R.string.response_10102003,
        isReleaseToast = false, isOperationToast = false
    ),
    LOAN_ORDER_NOT_FOUND(
        10102004, R.string.response_10102004,
        isReleaseToast = false, isOperationToast = false
    ),
    LOAN_ORDER_MARGIN_CALL_FAILURE(
        10102005, R.string.response_10102005,
        isReleaseToast = false, isOperationToast = false
    ),
    LOAN_ORDER_FORCE_LIQUIDATION_FAILURE(
        10102006, R.string.response_10102006,
        isReleaseToast = false, isOperationToast = false
    ),
    LOAN_ORDER_REPAYMENT_FAILURE(
        10102007, R.string.response_10102007,
        isReleaseToast = false, isOperationToast = false
    ),

    CREDIT_LOAN_ACCOUNT_NOT_FOUND(
        10102009, R.string.response_10102009,
        isReleaseToast = false, isOperationToast = false
    ),

    /**
     * CREDIT_LOAN_AMOUNT_TOO_SMALL is the first loan-range entry with isReleaseToast true. The
     * product and order failures above keep it false.
     */
    CREDIT_LOAN_AMOUNT_TOO_SMALL(
        10102010, R.string.response_10102010,
        isReleaseToast = true, isOperationToast = false
    ),

    /**
     * FINANCIAL_ACCOUNT_NOT_FOUND is only reached by naming the constant directly, because a
     * lookup by 10101001 stops at LOAN_PRODUCT_CREATE_FAIL. Both entries carry response_10101001
     * and false/false flags, so either one yields the same text and flags.
     */
    FINANCIAL_ACCOUNT_NOT_FOUND(
        10101001, R.string.response_10101001,
        isReleaseToast = false, isOperationToast = false
    ),

    SECURITY_PASSWORD_WRONG(
        10102012, R.string.response_10102012,
        isReleaseToast = true, isOperationToast = false
    ),

    CREDIT_ACCOUNT_IS_NOT_OPEN(
        10102014, R.string.response_10102014,
        isReleaseToast = true, isOperationToast = false
    ),

    FINANCIAL_PRODUCT_CODE_ERROR(
        10202001, R.string.response_10202001,
        isReleaseToast = false, isOperationToast = false
    ),

    FINANCIAL_PRODUCT_NOT_FOUND(
        10202002, R.string.response_10202002,
        isReleaseToast = false, isOperationToast = false
    ),

    FINANCIAL_PRODUCT_DISABLED(
        10202003, R.string.response_10202003,
        isReleaseToast = false, isOperationToast = false
    ),
    /**
     * AMOUNT_SCALA_ERROR and DEPOSIT_AMOUNT_IS_SMALL share code 10202004, the same resource and
     * the same flags. valuesOf(10202004) returns AMOUNT_SCALA_ERROR because it is declared first,
     * so DEPOSIT_AMOUNT_IS_SMALL is only reached by naming it.
     */
    AMOUNT_SCALA_ERROR(
        10202004, R.string.response_10202004,
        isReleaseToast = false, isOperationToast = false
    ),
    DEPOSIT_AMOUNT_IS_SMALL(
        10202004, R.string.response_10202004,
        isReleaseToast = false, isOperationToast = false
    ),
    /**
     * SINGLE_PRODUCT_AMOUNT_LIMIT (10202005) follows the shared 10202004, so codes in this range
     * continue by one after the duplicated value.
     */
    SINGLE_PRODUCT_AMOUNT_LIMIT(
        10202005, R.string.response_10202005,
        isReleaseToast = true, isOperationToast = false
    ),

    FINANCIAL_BALANCE_IS_NOT_ENOUGH(
        10202006, R.string.response_10202006,
        isReleaseToast = true, isOperationToast = false
    ),

    FINANCIAL_CURRENT_DEPOSIT_NOT_FOUND(
        10202007, R.string.response_10202007,
        isReleaseToast = false, isOperationToast = false
    ),

    FINANCIAL_CURRENT_DEPOSIT_BALANCE_NOT_ENOUGH(
        10202008, R.string.response_10202008,
        isReleaseToast = true, isOperationToast = false
    ),

    FINANCIAL_STEP_REMAINDER_ERROR(
        10202009, R.string.response_10202009,
        isReleaseToast = true, isOperationToast = false
    ),

    /**
     * FINANCIAL_ACCOUNT_NOT_FOUND1 has its own code, 10202010. Unlike FINANCIAL_ACCOUNT_NOT_FOUND,
     * it is returned by valuesOf.
     */
    FINANCIAL_ACCOUNT_NOT_FOUND1(
        10202010, R.string.response_10202010,
        isReleaseToast = false, isOperationToast = false
    ),
    CURRENT_USER_GRADE_CAN_NOT_BUY(
        10202011, R.string.response_10202011,
        isReleaseToast = true, isOperationToast = false
    ),
    /**
     * The ALL_ROUND entries run from 10202012 to 10202020. Only the first two, balance and
     * unsupported exchange, keep isReleaseToast false; the rest set it true.
     */
    ALL_ROUND_BALANCE_IS_NOT_ENOUGH(
        10202012, R.string.response_10202012,
        isReleaseToast = false, isOperationToast = false
    ),
    ALL_ROUND_EXCHANGE_NOT_SUPPORT(
        10202013, R.string.response_10202013,
        isReleaseToast = false, isOperationToast = false
    ),
    ALL_ROUND_EXCHANGE_ORDER_EXPIRED(
        10202014, R.string.response_10202014,
        isReleaseToast = true, isOperationToast = false
    ),
    ALL_ROUND_EXCHANGE_MIN_LIMIT(
        10202015, R.string.response_10202015,
        isReleaseToast = true, isOperationToast = false
    ),
    ALL_ROUND_EXCHANGE_MAX_LIMIT(
        10202016, R.string.response_10202016,
        isReleaseToast = true, isOperationToast = false
    ),
    ALMIGHTY_RATE_CHANGE(
        10202017, R.string.response_10202017,
        isReleaseToast = true, isOperationToast = false
    ),
    ALL_ROUND_INPUT_AMOUNT_PRECISION_ERROR(
        10202018, R.string.response_10202018,
        isReleaseToast = true, isOperationToast = false
    ),
    ALL_ROUND_USER_GRADE_LIMIT(
        10202019, R.string.response_10202019,
        isReleaseToast = true, isOperationToast = false
    ),

    ALL_ROUND_EXCHANGE_FAILURE(
        10202020, R.string.response_10202020,
        isReleaseToast = true, isOperationToast = false
    ),
    GRADIENT_PRODUCT_DISABLE(
        10203001, R.string.response_10203001,
        isReleaseToast = true, isOperationToast = false
    ),
    GRADIENT_MIN_LIMIT(
        10203002, R.string.response_10203002,
        isReleaseToast = true, isOperationToast = false
    ),
    GRADIENT_SURPLUS_LIMIT(
        10203003, R.string.response_10203003,
        isReleaseToast = true, isOperationToast = false
    ),
    GRADIENT_INPUT_AMOUNT_PRECISION_ERROR(
        10203004, R.string.response_10203004,
        isReleaseToast = true, isOperationToast = false
    ),
    GRADIENT_USER_GRADE_LIMIT(
        10203005, R.string.response_10203005,
        isReleaseToast = true, isOperationToast = false
    ),
    GRADIENT_ORDER_STATUS_ERROR(
        10203006, R.string.response_10203006,
        isReleaseToast = true, isOperationToast = false
    ),
    /**
     * IDEMPOTENCE_CHECK (10203007) is the only entry from 10203001 to 10203017 with isReleaseToast
     * false.
     */
    IDEMPOTENCE_CHECK(
        10203007, R.string.response_10203007,
        isReleaseToast = false, isOperationToast = false
    ),
    FUND_PRODUCT_NOT_SUPPORT_SUBSCRIBE(
        10203008, R.string.response_10203008,
        isReleaseToast = true, isOperationToast = false
    ),
    FUND_SUBSCRIBE_AMOUNT_TOO_SMALL(
        10203009, R.string.response_10203009,
        isReleaseToast = true, isOperationToast = false
    ),
    FUND_SUBSCRIBE_AMOUNT_TOO_LARGE(
        10203010, R.string.response_10203010,
        isReleaseToast = true, isOperationToast = false
    ),
    FUND_SUBSCRIBE_SIZE_NOT_ENOUGH(
        10203011, R.string.response_10203011,
        isReleaseToast = true, isOperationToast = false
    ),
    FUND_STEP_REMAINDER_ERROR(
        10203012, R.string.response_10203012,
        isReleaseToast = true, isOperationToast = false
    ),
    FUND_PORTION_REDEMPTION_NOT_ENOUGH(
        10203013, R.string.response_10203013,
        isReleaseToast = true, isOperationToast = false
    ),
    FUND_VALUE_REDEMPTION_NOT_ENOUGH(
        10203014, R.string.response_10203014,
        isReleaseToast = true, isOperationToast = false
    ),
    FUND_PRODUCT_NOT_SUPPORT_REDEMPTION(
        10203015, R.string.response_10203015,
        isReleaseToast = true, isOperationToast = false
    ),
    FUND_ORDER_INTENTION_ILLEGALITY(
        10203016, R.string.response_10203016,
        isReleaseToast = true, isOperationToast = false
    ),
    /**
     * FUND_ORDER_NOT_SUPPORT_CANCEL ends the constant list, and the semicolon after it is required
     * before the companion object. A new entry goes before the semicolon, and the previous last
     * entry then needs a comma.
     */
    FUND_ORDER_NOT_SUPPORT_CANCEL(
        10203017, R.string.response_10203017,
        isReleaseToast = true, isOperationToast = false
    );

    /**
     * Lookup returns the first match, so valuesOf(10202004) yields AMOUNT_SCALA_ERROR and
     * valuesOf(10101001) yields LOAN_PRODUCT_CREATE_FAIL. A new entry that reuses an existing code
     * is never returned by valuesOf. Any code without an entry, such as 4001, yields null, which
     * the caller has to handle.
     */
    companion object {
        /**
         * find status code
         *
         * @param errorCode 错误码
         * @return 失败原因
         */
        fun valuesOf(errorCode: Int): ResponseStatus? {
            // This is a linear scan in declaration order that stops at the first match and returns
            // null for an unknown code. values() allocates a new array on every call. Example:
            // valuesOf(41005) returns GOOGLE_AUTH_CODE_VERIFY_ERROR, and valuesOf(2000) returns
            // SUCCESS.
            return values().firstOrNull { responseStatus ->
                responseStatus.code == errorCode
            }
        }
    }
}
