/*
 * Orders advertisements by ascending weight via compareValues, so weights 3, 1, 2 sort to 1, 2, 3.
 */
package app.home

import com.bridetix.puregold.global.pojo.model.AdvertisementModel

class WeightComparator : Comparator<AdvertisementModel> {

    override fun compare(e1: AdvertisementModel, e2: AdvertisementModel): Int {
        return compareValues(e1.weight, e2.weight)
    }
}
