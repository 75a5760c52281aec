/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.galletia.main.widget

class DialogOrderManagementScreen {

}
