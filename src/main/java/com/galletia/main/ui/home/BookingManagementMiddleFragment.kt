package com.galletia.main.ui.home

/**
 * 预约中: the bookings list of BookingManagementLeftFragment, kept to status 1.
 */
class BookingManagementMiddleFragment : BookingManagementLeftFragment() {
    init {
        setStatus(1)
    }
}
