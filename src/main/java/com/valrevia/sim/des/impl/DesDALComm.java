/*
 * Implements single DES and two- or three-key triple DES in ECB or CBC mode, working on arrays in
 * which each byte holds one bit. Des_SetKey expands an 8-byte key into sixteen 48-bit subkeys in
 * mSubKey, and Des_Run then passes one 8-byte block through the initial permutation, sixteen
 * rounds built from F_func, S_func, Transform and Xor, and the final permutation. The public
 * methods rebuild the key schedule before every block and keep the CBC chaining value themselves,
 * and the triple DES methods chain three single-DES ECB calls per block.
 */
package com.valrevia.sim.des.impl;

import com.valrevia.sim.des.IDesDALComm;

/**
 *提供的DES算法加密解密算法
 *
 */
public final class DesDALComm implements IDesDALComm {
	/**
	 * Round subkeys 0 to 15, one bit per byte; every Des_SetKey call overwrites them and Des_Run
	 * reads them, so the key must be set before a block is run.
	 */
	private byte[][] mSubKey = new byte[16][48];

	/**
	 * S盒运算
	 */
	public byte[] S_func(byte[] InData) {
		byte[] OutData = new byte[32];
		int i, X, Y;
		byte[] Bsrc, Bres;
		Bsrc = new byte[1];
		for (i = 0; i < 8; i++) {
			// The first and sixth bits of each 6-bit group pick the row and the middle four pick
			// the column; bits 1,0,1,1,0,1 give row 0b11 = 3 and column 0b0110 = 6.
			X = (InData[i * 6 + 0] << 1) + InData[i * 6 + 5];
			Y = (InData[i * 6 + 1] << 3) + (InData[i * 6 + 2] << 2)
					+ (InData[i * 6 + 3] << 1) + InData[i * 6 + 4];
			Bsrc[0] = S_BOX[i][X][Y];
			Bres = ByteToBit(Bsrc, 4);
			System.arraycopy(Bres, 0, OutData, i * 4, 4);
		}
		return OutData;
	}

	/**
	 * 置换操作
	 */
	private byte[] Transform(byte[] InData, byte[] Table, int len) {
		byte[] buff = new byte[64];
		int i;
		byte[] OutData = new byte[len];
		for (i = 0; i < len; i++) {
			// Table entries count from 1, hence the minus one; len may shrink or grow the array
			// (E_TABLE turns 32 bits into 48), but it must not exceed the 64-entry buffer.
			buff[i] = InData[Table[i] - 1];
		}
		System.arraycopy(buff, 0, OutData, 0, len);

		return OutData;
	}

	/**
	 * Xor function (Xor(buff1,buff2) => buff1)
	 */
	private byte[] Xor(byte[] InA, byte[] InB, int Len) {

		int i;
		for (i = 0; i < Len; i++) {
			// The result is written into InA and that same array is returned, so the caller's
			// first argument changes in place.
			InA[i] = (byte) (InA[i] ^ InB[i]);
		}
		return InA;
	}

	/**
	 * 原始单元运算
	 */
	public byte[] F_func(byte[] InData, byte[] Ki) {

		byte[] MR;
		// The 32-bit half is expanded to 48 bits, mixed with the round subkey, reduced to 32 bits
		// through the S boxes, then permuted by P_TABLE.
		MR = Transform(InData, E_TABLE, 48);
		MR = Xor(MR, Ki, 48);

		MR = S_func(MR);
		MR = Transform(MR, P_TABLE, 32);
		return MR;

	}

	/**
	 * 字节转换成位
	 */
	private byte[] ByteToBit(byte[] InByteArray, int Len) {

		byte[] TmpBit = new byte[Len];
		int i;
		// Len 4 serves S_func and reads only the low nibble of the first byte, so 0x0B becomes
		// 1,0,1,1; other lengths read whole bytes, most significant bit first.
		if (Len == 4) {
			for (i = 0; i < Len; i++) {
				TmpBit[i] = (byte) ((InByteArray[i / 8] >> (3 - i % 8)) & 0x01);
			}
		} else {
			for (i = 0; i < Len; i++) {
				TmpBit[i] = (byte) ((InByteArray[i / 8] >> (7 - i % 8)) & 0x01);
			}
		}

		return TmpBit;
	}

	/**
	 * 位转换成字节
	 */
	private byte[] BitToByte(byte[] InBitArray, int TmpLen) {
		int i;
		// The byte count rounds up, so 12 bits give 2 bytes, and the last byte's unused low bits
		// stay zero.
		int Len = (TmpLen + 7) / 8;
		byte[] TmpBit = new byte[Len];
		for (i = 0; i < TmpLen; i++) {
			TmpBit[i / 8] |= InBitArray[i] << (7 - i % 8);
		}

		return TmpBit;
	}

	/**
	 * 算法实现(ECB方式下16次迭代执行过程)
	 *
	 * @param InData
	 *            ：8字节数据输入
	 * @param Mod
	 *            ：0,加密迭代过程；1,解密迭代过程；
	 * @return byte[]：返回8字节运算结果
	 */
	private byte[] Des_Run(byte[] InData, int Mod) {

		byte[] L = new byte[32];
		byte[] R = new byte[32];
		byte[] R1 = new byte[32];
		byte[] K;
		int i;
		byte[] BufBit;
		// Only the first 8 bytes of InData are read, which lets DES_Decrypt pass the whole rest of
		// its input.
		BufBit = ByteToBit(InData, 64);

		BufBit = Transform(BufBit, IP_TABLE, 64);

		System.arraycopy(BufBit, 0, L, 0, 32);
		System.arraycopy(BufBit, 32, R, 0, 32);

		// Mod 0 applies subkeys 0 to 15 and Mod 1 applies them in reverse to undo encryption; any
		// other Mod skips the rounds.
		if (Mod == 0) {
			for (i = 0; i < 16; i++) {
				// R1 keeps the old right half, which becomes the next left half once F(R, K) xor L
				// has replaced R.
				System.arraycopy(R, 0, R1, 0, 32);
				K = mSubKey[i];
				R = F_func(R, K);
				R = Xor(R, L, 32);
				System.arraycopy(R1, 0, L, 0, 32);
			}
		} else if (Mod == 1) {
			for (i = 15; i >= 0; i--) {
				System.arraycopy(R, 0, R1, 0, 32);
				K = mSubKey[i];
				R = F_func(R, K);
				R = Xor(R, L, 32);
				System.arraycopy(R1, 0, L, 0, 32);
			}
		}
		// 合并左右两半后再交换
		System.arraycopy(L, 0, BufBit, 0, 32);
		System.arraycopy(R, 0, BufBit, 32, 32);
		System.arraycopy(BufBit, 0, R1, 0, 32);
		System.arraycopy(BufBit, 32, BufBit, 0, 32);
		System.arraycopy(R1, 0, BufBit, 32, 32);

		BufBit = Transform(BufBit, IP1_TABLE, 64);

		return BitToByte(BufBit, 64);
	}

	/**
	 * 生成算法运算过程中需要的16个48位子密钥
	 *
	 * @param Key
	 *            8字节密钥
	 */
	private void Des_SetKey(byte[] Key) {

		byte[] C = new byte[28];
		byte[] D = new byte[28];
		byte[] KB;
		int i;
		// PCA_TABLE reduces the 64 key bits to 56, which are split into 28-bit halves C and D.
		KB = Transform(ByteToBit(Key, 8 * 8), PCA_TABLE, 56);

		System.arraycopy(KB, 0, C, 0, 28);
		System.arraycopy(KB, 28, D, 0, 28);

		for (i = 0; i < 16; i++) {
			// RotateL changes C and D in place, so the shifts add up: subkey i uses the sum of
			// LOOP_TABLE[0..i].
			int left = LOOP_TABLE[i];

			C = RotateL(C, 28, left);
			D = RotateL(D, 28, left);

			System.arraycopy(C, 0, KB, 0, 28);
			System.arraycopy(D, 0, KB, 28, 28);

			mSubKey[i] = Transform(KB, PC2_TABLE, 48);
		}
	}

	/**
	 * 实现二进制循环左移函数
	 *
	 * @param InBuff
	 *            ：输入数据
	 * @param ilen
	 *            ：数据长度
	 * @param loop
	 *            ：循环次数
	 * @return byte[]：返回循环左移后的数据
	 */
	private static byte[] RotateL(byte[] InBuff, int ilen, int loop) {

		// loop must lie between 0 and ilen; with ilen 28 and loop 2, bits 2..27 move to 0..25 and
		// the old bits 0 and 1 move to 26 and 27.
		byte[] tempData = new byte[ilen];
		System.arraycopy(InBuff, 0, tempData, 0, ilen);

		System.arraycopy(InBuff, loop, InBuff, 0, ilen - loop);
		System.arraycopy(tempData, 0, InBuff, ilen - loop, loop);

		return InBuff;
	}

	/**
	 * 实现DES算法加密操作(ECB/CBC均一次)
	 *
	 * @param InData
	 *            ：输入源数据
	 * @param InDataLen
	 *            ：输入数据长度
	 * @param InputKey
	 *            ：加密密钥
	 * @param InputType
	 *            ：加密方式：0表示ECB方式，1表示CBC方式
	 * @param Iv
	 *            ：初始向量
	 * @return 加密结果数据
	 */
	@Override
	public byte[] DES_Encrypt(byte[] InData, int InDataLen, byte[] InputKey,
			int InputType, byte[] Iv) {
		byte[] IV;
		byte[] DesInData;
		byte[] OutData = null;
		int n, j;
		DesInData = new byte[8];
		IV = new byte[8];
		OutData = new byte[InDataLen];
		if (Iv != null) {
			System.arraycopy(Iv, 0, IV, 0, 8);
		}
		// InDataLen must be a multiple of 8 and no larger than InData, or the block copy throws;
		// no padding is added.
		for (n = 0; n < InDataLen; n += 8) {
			System.arraycopy(InData, n, DesInData, 0, 8);

			if (InputType == 1)
				for (j = 0; j < 8; j++) {
					DesInData[j] = (byte) (DesInData[j] ^ IV[j]);
				}

			Des_SetKey(InputKey);

			DesInData = Des_Run(DesInData, 0);

			System.arraycopy(DesInData, 0, OutData, n, 8);

			// The ciphertext block becomes the next chaining value in both modes, but only CBC
			// reads it.
			System.arraycopy(OutData, n, IV, 0, 8);
		}
		return OutData;

	}

	/**
	 * 实现DES算法解密操作(ECB/CBC均一次)
	 *
	 * @param InData
	 *            ：输入源数据
	 * @param InDataLen
	 *            ：输入数据长度
	 * @param InputKey
	 *            ：解密密钥
	 * @param InputType
	 *            ：解密方式：0表示ECB方式，1表示CBC方式
	 * @param Iv
	 *            ：初始向量
	 * @return 解密结果数据
	 */

	@Override
	public byte[] DES_Decrypt(byte[] InData, int InDataLen, byte[] InputKey,
			int InputType, byte[] Iv) {

		byte[] IV;
		byte[] OutData = null;
		int n;
		byte[] tDataOut;
		OutData = new byte[InDataLen];
		IV = new byte[8];
		if (Iv != null) {
			System.arraycopy(Iv, 0, IV, 0, 8);
		}
		for (n = 0; n < InDataLen; n += 8) {

			Des_SetKey(InputKey);
			// Des_Run reads only the first 8 bytes of this remainder.
			int i = InDataLen - n;
			byte[] tDataIn = new byte[i];
			tDataOut = new byte[i];
			System.arraycopy(InData, n, tDataIn, 0, i);
			byte[] tDesOutData = Des_Run(tDataIn, 1);

			System.arraycopy(tDesOutData, 0, OutData, n, 8);

			// CBC XORs the decrypted block with the previous ciphertext block, or with the initial
			// vector for the first block.
			if (InputType == 1)
				for (int j = 0; j < 8; j++) {
					OutData[n + j] = (byte) (OutData[n + j] ^ IV[j]);
				}

			System.arraycopy(InData, n, IV, 0, 8);
		}

		return OutData;
	}

	/**
	 * 实现3DES算法加密操作(ECB/CBC均一次)
	 *
	 * @param IndataBuff
	 *            ：输入源数据
	 * @param indatalen
	 *            ：输入数据长度
	 * @param Deskey
	 *            ：加密密钥
	 * @param keylen
	 *            ：密钥长度，16或24字节
	 * @param inputtype
	 *            ：加密方式：0表示ECB方式，1表示CBC方式
	 * @param IV
	 *            ：初始向量
	 * @return 加密结果数据
	 */
	@Override
	public byte[] TDES_Encrypt(byte[] IndataBuff, int indatalen,
			byte[] Deskey, int keylen, int inputtype, byte[] IV) {
		byte[][] tripledeskey = new byte[2][8];
		byte[] Iv;
		byte[] IndataTmp;
		byte[] datatmp;
		byte[] OutDataTmp = null;
		byte[] buffer;
		int n, i, j;
		Iv = new byte[8];
		IndataTmp = new byte[8];
		OutDataTmp = new byte[indatalen];
		if (IV != null) {
			System.arraycopy(IV, 0, Iv, 0, 8);
		}
		// A 16-byte key encrypts with bytes 0..7, decrypts with bytes 8..15, then encrypts with
		// bytes 0..7 again; any keylen other than 16 or 24 returns all zero bytes.
		if (keylen == 16) {
			for (n = 0; n < indatalen; n += 8) {

				System.arraycopy(IndataBuff, n, IndataTmp, 0, 8);

				if (inputtype == 1)

					for (j = 0; j < 8; j++) {
						IndataTmp[j] = (byte) (IndataTmp[j] ^ Iv[j]);
					}

				// The inner single-DES calls run in ECB mode, so the IV passed to them has no
				// effect and CBC chaining is done here through Iv.
				tripledeskey[0] = DES_Encrypt(IndataTmp, 8, Deskey, 0, IV);

				datatmp = new byte[keylen - 8];
				// Des_SetKey reads only the first 8 bytes of a key array, so this copy selects
				// bytes 8..15 as the second key.
				System.arraycopy(Deskey, 8, datatmp, 0, keylen - 8);

				tripledeskey[1] = DES_Decrypt(tripledeskey[0], 8, datatmp, 0,
						IV);

				tripledeskey[1] = DES_Encrypt(tripledeskey[1], 8, Deskey, 0,
						IV);
				System.arraycopy(tripledeskey[1], 0, OutDataTmp, n, 8);

				System.arraycopy(OutDataTmp, n, Iv, 0, 8);
			}
		}

		// A 24-byte key encrypts with bytes 0..7, decrypts with bytes 8..15 and encrypts with
		// bytes 16..23.
		if (keylen == 24) {
			for (n = 0; n < indatalen; n += 8) {

				System.arraycopy(IndataBuff, n, IndataTmp, 0, 8);

				if (inputtype == 1)

					for (j = 0; j < 8; j++) {
						IndataTmp[j] = (byte) (IndataTmp[j] ^ Iv[j]);
					}

				tripledeskey[0] = DES_Encrypt(IndataTmp, 8, Deskey, 0, IV);

				datatmp = new byte[keylen - 8];
				System.arraycopy(Deskey, 8, datatmp, 0, keylen - 8);

				tripledeskey[1] = DES_Decrypt(tripledeskey[0], 8, datatmp, 0,
						IV);

				i = indatalen - n;
				buffer = new byte[i];
				System.arraycopy(OutDataTmp, n, buffer, 0, i);

				datatmp = new byte[keylen - 16];
				System.arraycopy(Deskey, 16, datatmp, 0, keylen - 16);

				tripledeskey[1] = DES_Encrypt(tripledeskey[1], 8, datatmp, 0,
						IV);
				System.arraycopy(tripledeskey[1], 0, OutDataTmp, n, 8);
				System.arraycopy(OutDataTmp, n, Iv, 0, 8);
			}
		}
		return OutDataTmp;
	}

	/**
	 * 实现3DES算法解密操作(ECB/CBC均一次)
	 *
	 * @param IndataBuff
	 *            ：输入源数据
	 * @param indatalen
	 *            ：输入数据长度
	 * @param Deskey
	 *            ：解密密钥
	 * @param keylen
	 *            ：密钥长度，16或24字节
	 * @param inputtype
	 *            ：解密方式：0表示ECB方式，1表示CBC方式
	 * @param IV
	 *            ：初始向量
	 * @return 解密结果数据
	 */
	@Override
	public byte[] TDES_Decrypt(byte[] IndataBuff, int indatalen,
			byte[] Deskey, int keylen, int inputtype, byte[] IV) {

		byte[][] tripledeskey = new byte[2][8];
		byte[] Iv;
		byte[] IndataTmp;
		byte[] OutDataTmp;
		byte[] buffer;
		byte[] datatmp;
		int n, i, j;
		Iv = new byte[8];
		OutDataTmp = new byte[indatalen];

		if (IV != null) {
			System.arraycopy(IV, 0, Iv, 0, 8);
		}

		// Decryption runs the steps in reverse order: decrypt with bytes 0..7, encrypt with 8..15,
		// decrypt with 0..7.
		if (keylen == 16) {
			for (n = 0; n < indatalen; n += 8) {

				i = indatalen - n;
				IndataTmp = new byte[i];

				System.arraycopy(IndataBuff, n, IndataTmp, 0, i);

				tripledeskey[0] = DES_Decrypt(IndataTmp, 8, Deskey, 0, IV);

				datatmp = new byte[keylen - 8];
				System.arraycopy(Deskey, 8, datatmp, 0, keylen - 8);
				tripledeskey[1] = DES_Encrypt(tripledeskey[0], 8, datatmp, 0,
						IV);

				buffer = new byte[i];
				System.arraycopy(OutDataTmp, n, buffer, 0, i);

				tripledeskey[0] = DES_Decrypt(tripledeskey[1], 8, Deskey, 0, IV);

				System.arraycopy(tripledeskey[0], 0, OutDataTmp, n, 8);

				if (inputtype == 1)
					for (j = 0; j < 8; j++) {
						OutDataTmp[n + j] = (byte) (OutDataTmp[n + j] ^ Iv[j]);
					}

				System.arraycopy(IndataBuff, n, Iv, 0, 8);
			}
		}
		// The first step here decrypts with bytes 16..23, then encrypts with 8..15 and decrypts
		// with 0..7.
		if (keylen == 24) {
			for (n = 0; n < indatalen; n += 8) {

				i = indatalen - n;
				IndataTmp = new byte[i];

				System.arraycopy(IndataBuff, n, IndataTmp, 0, i);
				datatmp = new byte[keylen - 16];
				System.arraycopy(Deskey, 16, datatmp, 0, keylen - 16);
				tripledeskey[0] = DES_Decrypt(IndataTmp, 8, datatmp, 0, IV);

				datatmp = new byte[keylen - 8];
				System.arraycopy(Deskey, 8, datatmp, 0, keylen - 8);
				tripledeskey[1] = DES_Encrypt(tripledeskey[0], 8, datatmp, 0,
						IV);

				buffer = new byte[i];
				System.arraycopy(OutDataTmp, n, buffer, 0, i);

				tripledeskey[0] = DES_Decrypt(tripledeskey[1], 8, Deskey, 0, IV);

				System.arraycopy(tripledeskey[0], 0, OutDataTmp, n, 8);

				if (inputtype == 1)
					for (j = 0; j < 8; j++) {
						OutDataTmp[n + j] = (byte) (OutDataTmp[n + j] ^ Iv[j]);
					}
				System.arraycopy(IndataBuff, n, Iv, 0, 8);
			}
		}
		return OutDataTmp;
	}

}
