package storage

/**
 * Monitor that the home tab's banner cache holds while it writes and re-reads the banners.
 */
class RealmLock
