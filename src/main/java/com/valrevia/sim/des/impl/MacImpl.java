/*
 * Computes a CBC-MAC: each 8-byte block is encrypted with the previous result as chaining value,
 * and the final block is returned.
 */
package com.valrevia.sim.des.impl;

import com.valrevia.sim.des.IDesDALComm;
import com.valrevia.sim.des.IMac;

public class MacImpl implements IMac{
	public IDesDALComm mDesBLLComm=new DesDALComm();
	

	@Override
	public byte[] getMac(byte[] msg, byte[] key, byte[] IV) {
		int n,j,loopcount;
		byte[]IvTmp=null;
		byte[]DesTmp=null;
		loopcount = msg.length/8;
		
		// No padding is added, and an empty msg returns the IV array itself.
		if(msg.length % 8 != 0){
			return null;
		}
		IvTmp = IV;
		for(n=0;n<loopcount;n++){
			 DesTmp=new byte[8];
			for(j = 0;j < 8;j++){
				DesTmp[j] = msg[n*8 + j];
			}
			
			IvTmp = getCurrentMac(DesTmp, key, IvTmp);
		}
		return IvTmp;
	}

	public byte[] getCurrentMac(byte[] InData,byte[]InputKey,byte[]IV){
		byte[] temp;
		// An 8-byte key selects single DES, and other lengths select triple DES.
		if(InputKey.length == 8){
			temp =mDesBLLComm.DES_Encrypt(InData, InData.length, InputKey, 1, IV);
		}else{
			temp =mDesBLLComm.TDES_Encrypt(InData, InData.length, InputKey, InputKey.length, 1, IV);
		}
		return temp;
	}
}
