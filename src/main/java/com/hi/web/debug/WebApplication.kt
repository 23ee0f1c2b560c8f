/*
 * Declares an application class that adds nothing and inherits all behavior from BaseApplication.
 */
package com.hi.web.debug

import com.hi.common.BaseApplication

class WebApplication : BaseApplication()
