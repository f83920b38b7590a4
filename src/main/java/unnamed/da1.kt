package unnamed

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool

/** Glide's ArrayPool under the obfuscated names the StreamEncoder copy uses: d() is get(), h() is put(). */
class da1(@JvmField val pool: ArrayPool) {
    fun d(size: Int, arrayClass: Class<*>): Any = pool.get(size, arrayClass as Class<Any>)

    fun h(array: Any) = pool.put(array)
}
