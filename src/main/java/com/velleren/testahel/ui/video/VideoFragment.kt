/*
 * Plays a video whose URL comes in as a navigation argument. The view binding is created in
 * onCreateView and cleared in onDestroyView. Between those calls, onViewCreated wires the close
 * button to pop the back stack and sets up the VideoView with playback controls. Playback starts
 * once the video is prepared and restarts whenever it ends.
 */
package com.velleren.testahel.ui.video

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.velleren.testahel.databinding.FragmentVideoBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoFragment : Hilt_VideoFragment() {
    private val args: VideoFragmentArgs by navArgs()
    private var _binding: FragmentVideoBinding? = null

    /**
     * This is valid only between onCreateView and onDestroyView, and reading it outside that
     * window throws a NullPointerException.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentVideoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAction()
        setupVideo()
    }

    private fun setAction() {
        binding.closeButton.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun setupVideo() {
        with(binding) {
            val mediaController = MediaController(requireContext()).apply {
                setAnchorView(videoView)
            }
            // The URL is used as passed, so an unreachable or bad address shows up only through
            // the error listener.
            val uri = Uri.parse(args.videoUrl)
            videoView.apply {
                setMediaController(mediaController)
                setVideoURI(uri)
            }
            videoView.setOnPreparedListener {
                videoView.start()
            }
            // Returning true marks the error as handled, so VideoView shows no error dialog and
            // does not call the completion listener.
            videoView.setOnErrorListener { mediaPlayer, what, extra ->
                true
            }
            // Loop playback when the video ends
            videoView.setOnCompletionListener {
                videoView.start()
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the reference is dropped here.
        _binding = null
    }
}
