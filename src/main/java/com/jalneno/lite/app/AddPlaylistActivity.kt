package com.jalneno.lite.app

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.google.android.material.tabs.TabLayout
import unnamed.AddPlaylistBinding
import unnamed.CardFocusListener2
import unnamed.FocusChangeListener
import unnamed.PlaylistActionClickListener
import unnamed.SourceManager

/**
 * The add-playlist form: a name and, by the type tab, an M3U or JSON playlist URL, an Xtream
 * account or a playlist file. Save (PlaylistActionClickListener) stores the playlist, imports its
 * channels in the background and closes the form.
 */
class AddPlaylistActivity : AppCompatActivity() {
    lateinit var binding: AddPlaylistBinding
    lateinit var sourceManager: SourceManager

    /** The playlist file the user picked (the File tab). */
    @JvmField var selectedFileUri: Uri? = null

    @JvmField
    val filePickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val uri = result.data?.data ?: return@registerForActivityResult
            selectedFileUri = uri
            binding.selectedFileText.text = uri.lastPathSegment ?: uri.toString()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AddPlaylistBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sourceManager = SourceManager(this)
        binding.backButton.setOnClickListener(PlaylistActionClickListener(this, 0))
        binding.pickFileButton.setOnClickListener(PlaylistActionClickListener(this, 1))
        binding.saveButton.setOnClickListener(PlaylistActionClickListener(this, 2))
        for (view in listOf(binding.backButton, binding.pickFileButton, binding.saveButton, binding.adContainer)) {
            view.onFocusChangeListener = CardFocusListener2(this, 0)
        }
        val tabs = binding.typeTabs
        for (i in 0 until tabs.tabCount) {
            val tab = tabs.getTabAt(i)!!
            tab.view.onFocusChangeListener = FocusChangeListener(0, this, tab)
        }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showFields(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        showFields(tabs.selectedTabPosition)
    }

    /** The fields of the type on tab [position]: 0 the URL, 1 the Xtream account, 2 the file. */
    private fun showFields(position: Int) {
        binding.urlInput.isVisible = position == 0
        binding.xtreamGroup.isVisible = position == 1
        binding.fileGroup.isVisible = position == 2
    }
}
