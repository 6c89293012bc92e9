/*
 * Runs one ID-scan screen action, chosen by the index given at construction. The actions are
 * showing the analyzer's detected values in the result list, resetting and restarting scanning, or
 * finishing the activity with the captured image URI, with or without the detected values as JSON.
 * Any other index just returns the screen to state view 2.
 */
package app.scan

import android.content.Intent
import android.view.View
import app.auth2.BaseActivity
import com.bridetix.puregold.ui.activity.main.account.card_application.id_scan.IdScanActivity

internal class ScanActionClickListener(private val activity: IdScanActivity, private val index: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(index) {
            0 -> { // Show the values read from the ID
                activity.apply {
                    getToolbarBinding().titleText.text = "Scanned Information"
                    // The cast fails at runtime unless the list's adapter is a ScannedInfoAdapter.
                    val adapter = binding.resultList.adapter as IdScanActivity.ScannedInfoAdapter
                    val detectedValues = analyzer.detectedValues
                    adapter.refresh(detectedValues)
                    showStateViews(4)
                }
            }

            1 -> { // Reset the analyzer and scan again
                activity.apply {
                    getToolbarBinding().titleText.text = "ID Scanning"
                    binding.statusText.text = "Use a well-lit area and simple dark background"
                    binding.hintText.text = "Scanning your ID..."
                    binding.hintText.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    binding.progressBar.progress = 0
                    showStateViews(2)
                    // Both collections are cleared before isEnabled is set back to true, so the
                    // analyzer starts again from empty frequencies and detected values instead of
                    // adding to the previous scan.
                    analyzer.let {
                        it.frequencies.clear()
                        it.detectedValues.clear()
                        it.isEnabled = true
                    }
                }
            }

            2 -> { // Return the scanned values together with the captured image
                activity.apply {
                    activityResult.finishWithResult(Intent().apply {
                        // The detected values are serialized to a JSON string with Gson under the
                        // scannedInformation key.
                        putExtra("scannedInformation", com.google.gson.Gson().toJson(analyzer.detectedValues))
                        data = imageUri
                    })
                }
            }

            3 -> { // Return only the captured image
                activity.apply {
                    activityResult.finishWithResult(Intent().apply {
                        data = imageUri
                    })
                }
            }

            else -> {
                activity.showStateViews(2)
            }
        }
    }
}
