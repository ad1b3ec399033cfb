package util

import com.tencent.mmkv.MMKV

/**
 * The app's MMKV stores: the main one (server list) and the per-server extra info one.
 */
object MmkvStore {
    @JvmStatic
    val mainStorage: MMKV? by lazy { MMKV.mmkvWithID("MAIN", MMKV.MULTI_PROCESS_MODE) }

    @JvmStatic
    val serverAffiliationStorage: MMKV? by lazy { MMKV.mmkvWithID("SERVER_AFF", MMKV.MULTI_PROCESS_MODE) }
}
