/*
 * Packs the ad type and callback method name into a new map on each toMap call.
 */
package app.params

class AdParams(private val adType: String, private val onAdMethod: String) {
    fun toMap(): Map<String, Any> {
        val map = HashMap<String, Any>()
        map["adType"] = adType
        map["onAdMethod"] = onAdMethod
        return map
    }
}
