/*
 * Gives the common.base package a name for the auth2 view contract, adding nothing to it.
 */
package app.common.base

interface BaseView : app.auth2.BaseView
