/*
 * Lets the SIM card screen query the device's SIM state and switch the data channel by sending
 * commands through OldLocalSocketSender. Construction calls start at once, so the state query goes
 * out as soon as the view model exists. The selected mode is kept in currentSim, and only
 * setSimMode changes it; setSimCard does not.
 */
package com.ixvonia.ui.personal.device.sim_card

import com.ixvonia.log.ULog
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.socket.OldLocalSocketSender

class SimCardSetViewModel : BaseViewModel() {
    private var currentSim = SIM.NONE

    init {
        start()
    }
    enum class SIM {
        NONE,
        SIM1,
        SIM2,
        CLOUDSIM
    }
    override fun start() {
        simcardState()
    }

    private fun simcardState() {
        OldLocalSocketSender.getSimCardState()
    }

    /**
     * Maps the choice to a data channel and two slot configs. The chosen physical slot gets 0 and
     * the other slot gets 2, so SIM2 sends (2, 2, 0). The cloud SIM sends channel 0 with both
     * slots at 2, and NONE sends nothing.
     */
    fun setSimCard(curSim : SIM){
        when(curSim) {
            SIM.NONE->{
                return
            }
            SIM.CLOUDSIM->{
                simcardSet(0, 2, 2)
            }
            SIM.SIM1->{
                simcardSet(1, 0, 2)
            }
            SIM.SIM2->{
                simcardSet(2, 2, 0)
            }
        }
    }

    /**
     * 参数：dataChl：data channel 配置  0：虚拟卡  1：卡1  2：卡2
     */
    private fun simcardSet(dataChl : Int,psim1Cfg: Int, psim2Cfg: Int) {
        ULog.d("simcardSet dataChl = $dataChl, sim1Cfg = $psim1Cfg, sim2Cfg = $psim2Cfg")
        OldLocalSocketSender.setSimCardState(dataChl, psim1Cfg, psim2Cfg)
    }

    fun currentMode(): SIM {
        ULog.d("currentMode curSim = $currentSim")
        return currentSim
    }

    fun setSimMode(curSim: SIM) {
        ULog.d("setSimMode curSim = $curSim")
        currentSim = curSim
    }

}
