/*
 * Developer dialog that sends a test push for a chosen topic. onCreateDialog inflates the view
 * kept in rootView and wires a topic list, a text field and a save button. It also starts
 * loadTopics, which fetches topics off the main thread and fills the list. Tapping a row copies
 * its text into the field, and each text change reruns updateButtonState to enable the button and
 * pick its label. Saving converts the shown name back to its stored form, calls pushTopic, records
 * the topic as subscribed and dismisses the dialog.
 */
package com.renmero.mobile.android.feature.settings.ui.developer.push

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.feature.settings.R
import com.renmero.mobile.android.service.push.PublicPushModuleApi
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@AndroidEntryPoint
class PushNotificationTestingDialogFragment : Hilt_PushNotificationTestingDialogFragment(),
    PushNotificationTopicListAdapter.OnTopicClickListener {

    @Inject lateinit var preferenceStore: PreferenceStore
    @Inject lateinit var appSchedulers: AppSchedulers
    @Inject internal lateinit var pushModuleApi: PublicPushModuleApi

    /**
     * Holds the topic-loading subscription; it is cleared in onDestroyView so a late result is not
     * delivered to a torn-down dialog.
     */
    val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Every view lookup below goes through this; it is null before inflation and after
     * onDestroyView, which is why each lookup is null-safe.
     */
    var rootView: View? = null

    override fun onTopicClick(topic: CharSequence) {
        // setText fires the field's TextWatcher, so the button state refreshes for the tapped
        // topic.
        rootView?.findViewById<EditText>(R.id.et_search)?.setText(topic, TextView.BufferType.EDITABLE)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layoutInflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        @SuppressLint("InflateParams")
        rootView = layoutInflater.inflate(R.layout.developer_settings_push_dialog, null).apply {
            findViewById<RecyclerView>(R.id.rv_list)?.apply {
                adapter = PushNotificationTopicListAdapter(this@PushNotificationTestingDialogFragment)
                layoutManager = LinearLayoutManager(context)
            }
            findViewById<TextView>(R.id.et_search)?.addTextChangedListener(
                object : TextWatcher {
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    override fun afterTextChanged(s: Editable?) = updateButtonState()
                }
            )

            findViewById<View>(R.id.b_save)?.setOnClickListener { onTopicConfirmed() }

            loadTopics()
            updateButtonState()
        }

        return AlertDialog.Builder(requireContext())
            .setView(rootView!!)
            .setTitle(R.string.developer_settings_push_testing_topic_name)
            .create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
        rootView = null
    }

    /**
     * Reads all topics on the io scheduler and submits them on the main thread, with underscores
     * shown as hyphens; for example order_shipped is listed as order-shipped, and sorting uses the
     * hyphen form.
     */
    fun loadTopics() {
        disposables.add(
            Single.create<List<String>> { emitter ->
                emitter.onSuccess(
                    pushModuleApi.getAllTopics()
                        .map { it.replace("_", "-") }
                        .sorted()
                )
            }
                .subscribeOn(appSchedulers.io)
                .observeOn(appSchedulers.mainThread)
                .subscribe { items -> getListAdapter()?.submitList(items) }
        )
    }

    private fun onTopicConfirmed() {
        // Returns without pushing when the field is blank; otherwise the hyphen form is turned
        // back into the underscore form, so sale-alert becomes sale_alert.
        val topic = (getEnteredTopic() ?: return).replace("-", "_")

        pushModuleApi.pushTopic(topic)
        // Appends the topic to the stored set; a topic already present leaves the set unchanged.
        preferenceStore.setSubscribedPushNotificationTopics(LinkedHashSet(preferenceStore.getSubscribedPushNotificationTopics() + topic))
        Toast.makeText(requireContext(), "Test notification will be received in a few seconds.", Toast.LENGTH_LONG).show()
        dismiss()
    }

    /**
     * The cast holds because onCreateDialog installs a PushNotificationTopicListAdapter, whose
     * items are CharSequence.
     */
    private fun getListAdapter(): ListAdapter<CharSequence, *>? {
        return rootView?.findViewById<RecyclerView>(R.id.rv_list)?.adapter
            ?.let { @Suppress("UNCHECKED_CAST") (it as ListAdapter<CharSequence, *>) }
    }

    fun getEnteredTopic(): String? {
        // Null when the view is gone or the text is empty or whitespace only; non-blank text is
        // returned untrimmed.
        return rootView?.findViewById<TextView>(R.id.et_search)?.text?.takeIf { it.isNotBlank() }?.toString()
    }

    fun updateButtonState() {
        rootView?.findViewById<TextView>(R.id.b_save)?.apply {
            val enteredTopic = getEnteredTopic()
            isEnabled = enteredTopic != null
            alpha = if (isEnabled) 1f else 0.1f
            val textRes =
                when (enteredTopic?.replace("-", "_")) {
                    null -> R.string.developer_settings_push_testing_save_disabled
                    in preferenceStore.getSubscribedPushNotificationTopics() -> R.string.developer_settings_push_testing_save_wont_subscribe
                    else -> R.string.developer_settings_push_testing_save_enabled
                }
            text = getText(textRes)
        }
    }
}
