package com.ixvonia.framework.protocol

import com.ixvonia.framework.protocol.protobuf.AssResp
import com.ixvonia.framework.protocol.protobuf.BtSimInfoResp
import com.ixvonia.framework.protocol.protobuf.BtSimList
import com.ixvonia.framework.protocol.protobuf.CommonErrorcode
import com.ixvonia.framework.protocol.protobuf.RtuTask
import com.ixvonia.framework.protocol.protobuf.RtuTaskType
import com.ixvonia.framework.protocol.protobuf.RtuUSSDReq
import com.ixvonia.framework.protocol.protobuf.Rtu_Task_Req
import org.junit.Assert.assertEquals
import org.junit.Test

class ProtocolCodecTest {

    @Test
    fun assRespWithNestedRepeatedAndEnumFieldsSurvivesEncodeAndDecode() {
        val sims = listOf(
            BtSimList.Builder().btsimName("sim-a").pin("1234").rootKey("k1").build(),
            BtSimList.Builder().btsimName("sim-b").pin("5678").build())
        val resp = AssResp.Builder()
            .errorcode(CommonErrorcode.SESSION_OUT)                       // enum, tag 1
            .RtuTaskReq(Rtu_Task_Req("task-7",                             // nested, tag 27
                RtuTask(RtuTaskType.RTU_USSD, null, RtuUSSDReq("*100#"))))
            .getBtSimInfoResp(BtSimInfoResp.Builder()                      // nested, tag 75
                .errorCode(0).userCode("u1").btSimList(sims).build())     // repeated
            .build()

        val bytes = AssResp.ADAPTER.encode(resp)
        assertEquals(AssResp.ADAPTER.encodedSize(resp), bytes.size)
        val back = AssResp.ADAPTER.decode(bytes)

        assertEquals(resp, back)
        assertEquals(2, back.getBtSimInfoResp.btSimList.size)
        assertEquals(RtuTaskType.RTU_USSD, back.RtuTaskReq.task.task_type)
    }
}
