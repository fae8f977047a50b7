package app.listeners

/**
 * The nominee screen with its nominee pop-up (popUpBinding): the Kotlin callers name it by its
 * dialog, it is NomineeFragment.
 */
typealias NomineeDialogFragment = NomineeFragment
