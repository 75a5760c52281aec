package com.galletia.main.ui.info

/**
 * Account page of a new employee: the account page with no employee to start from.
 */
class EmployeeAccountManagementAddRightNullFragment : EmployeeAccountManagementAddRightFragment(null)
