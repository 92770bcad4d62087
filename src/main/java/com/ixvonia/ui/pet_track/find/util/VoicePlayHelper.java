/*
 * Plays one sound resource at a time through a lazily built SoundPool limited to a single stream.
 * startPlay stops and unloads the previous sound, loads the new one and plays it once loading
 * finishes; release frees the pool.
 */
package com.ixvonia.ui.pet_track.find.util;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;

import com.ixvonia.ui.pet_track.ui.base.LogUtil;

public class VoicePlayHelper {
    private SoundPool soundPool;
    private int soundPlayId;
    private int currentRingId;

    public void startPlay(Context context, int ringId) {
        stopSound();
        
        if (this.soundPool == null) {
            SoundPool.Builder builder = new SoundPool.Builder();
            builder.setMaxStreams(1);  //同一时间只播放一路声音
            AudioAttributes.Builder aabuilder = new AudioAttributes.Builder();
            aabuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
            builder.setAudioAttributes(aabuilder.build());
            this.soundPool = builder.build();
        }

        // load(context, 资源id, int priority)，指定播放声音的优先级
        this.currentRingId = this.soundPool.load(context, ringId, 1);
        
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // Status 0 means the sample loaded; it then plays at full volume on both channels,
                // with priority 1, no loop and normal rate.
                if (status == 0) {
                    LogUtil.d("开始播放铃声");
                    soundPlayId =
                            soundPool.play(currentRingId, 1.0f, 1.0f, 1, 0, 1.0f);
                }
            }
        });
    }
    
    public void stopSound() {
        if (soundPool != null) {
            // An id of 0 means there is nothing to stop or unload; ids are reset to 0 afterward,
            // so repeated calls do nothing.
            if (soundPlayId != 0) {
                soundPool.stop(soundPlayId);
                soundPlayId = 0;
            }
            if (currentRingId != 0) {
                soundPool.unload(currentRingId);
                currentRingId = 0;
            }
        }
    }

    public void release() {
        if (soundPool != null) {
            stopSound();
            soundPool.release();
            soundPool = null;
        }
    }
}
