package com.rallalor.base.utils

import android.util.Base64
import java.security.SecureRandom
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.random.asKotlinRandom

/**
 * AES加密解密工具类
 *
 * 功能：
 * - 使用 AES/CBC/PKCS5Padding 算法
 * - 密钥长度：16字节（128位）
 * - IV长度：16字节
 * - 输出格式：Base64编码的字符串
 *
 * 使用示例：
 * ```
 * // 加密
 * val encrypted = AESUtil.encrypt("待加密字符串", "1234567890123456", "abcdefghijklmnop")
 *
 * // 解密
 * val decrypted = AESUtil.decrypt(encrypted, "1234567890123456", "abcdefghijklmnop")
 * ```
 *
 * 注意事项：
 * 1. 密钥和IV必须为16位字符
 * 2. 每次加密使用相同的密钥和IV可以实现可逆加密
 * 3. 解密时使用的密钥和IV必须与加密时相同
 */
object AESUtil {

    /**
     * AES加密
     *
     * @param content 待加密的字符串
     * @param key 密钥（16字节）
     * @param iv 初始化向量（16字节）
     * @return Base64编码的加密字符串
     * @throws IllegalArgumentException 当密钥或IV长度不为16时抛出异常
     * @throws Exception 加密过程中的其他异常
     */
    @JvmStatic
    fun encrypt(content: String, key: String, iv: String): String {
        // 参数验证
        require(content.isNotEmpty()) { "待加密内容不能为空" }
        require(key.length == 16) { "密钥长度必须为16位" }
        require(iv.length == 16) { "偏移量长度必须为16位" }

        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // Key and IV bytes come from UTF-8 encoding; 16 ASCII characters give exactly the 16 bytes
        // that AES-128 and the CBC IV need.
        val keySpec = SecretKeySpec(key.toByteArray(), "AES")
        val ivSpec = IvParameterSpec(iv.toByteArray())

        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
        // PKCS5 padding always adds 1 to 16 bytes: 10 bytes of UTF-8 content give 16 bytes of
        // ciphertext and 24 Base64 characters, while 16 bytes give 32 and 44.
        val encryptedBytes = cipher.doFinal(content.toByteArray())
        // NO_WRAP keeps the result on one line, matching the decode flags in decrypt.
        return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP)
    }

    /**
     * 安全加密方法
     *
     * @param content 待加密的字符串
     * @param key 密钥
     * @param iv 初始化向量
     * @return 加密后的字符串，失败时返回null
     */
    @JvmStatic
    fun encryptSafely(content: String?, key: String?, iv: String?): String? {
        return try {
            // Inputs are checked before the non-null assertions below, so those assertions cannot
            // throw; any other failure becomes null.
            if (content.isNullOrEmpty() || !isValidKey(key) || !isValidIV(iv)) {
                return null
            }
            encrypt(content, key!!, iv!!)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * AES解密
     *
     * @param content 待解密的Base64编码字符串
     * @param key 密钥（16字节）
     * @param iv 初始化向量（16字节）
     * @return 解密后的原始字符串
     * @throws IllegalArgumentException 当密钥或IV长度不为16时抛出异常
     * @throws Exception 解密过程中的其他异常
     */
    @JvmStatic
    @Throws(Exception::class)
    fun decrypt(content: String, key: String, iv: String): String {
        // 参数验证
        require(content.isNotEmpty()) { "待解密内容不能为空" }
        require(key.length == 16) { "密钥长度必须为16位" }
        require(iv.length == 16) { "偏移量长度必须为16位" }

        // The require checks sit outside this try, so their IllegalArgumentException reaches the
        // caller unchanged; inside it, IllegalArgumentException comes from Base64.decode and is
        // rewrapped.
        return try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            val keySpec = SecretKeySpec(key.toByteArray(), "AES")
            val ivSpec = IvParameterSpec(iv.toByteArray())

            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
            // Base64解码并解密
            val decryptedBytes = cipher.doFinal(
                Base64.decode(content.trim(), Base64.NO_WRAP)
            )
            // Decrypted bytes are read back as UTF-8, the same charset encrypt used for content.
            String(decryptedBytes)
        } catch (e: IllegalArgumentException) {
            throw Exception("Base64解码失败，请检查输入数据格式", e)
        } catch (e: IllegalBlockSizeException) {
            throw Exception("解密数据块大小不正确，请检查密钥和IV是否正确", e)
        } catch (e: BadPaddingException) {
            throw Exception("解密填充错误，请检查密钥和IV是否正确", e)
        }
    }

    /**
     * 安全解密方法
     *
     * @param content 待解密的字符串
     * @param key 密钥
     * @param iv 初始化向量
     * @return 解密后的字符串，失败时返回null
     */
    @JvmStatic
    fun decryptSafely(content: String?, key: String?, iv: String?): String? {
        return try {
            if (content.isNullOrEmpty() || !isValidKey(key) || !isValidIV(iv)) {
                return null
            }
            decrypt(content, key!!, iv!!)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 生成随机密钥（16字节）
     *
     * @return 16字节的随机字符串密钥
     */
    @JvmStatic
    fun generateRandomKey(): String {
        val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        val random = SecureRandom().asKotlinRandom()
        // Sixteen picks from 62 ASCII characters give about 95 bits, so the result always passes
        // isValidKey and encodes to 16 bytes.
        return (1..16).map { chars.random(random) }.joinToString("")
    }

    /**
     * 生成随机IV（16字节）
     *
     * @return 16字节的随机字符串IV
     */
    @JvmStatic
    fun generateRandomIV(): String {
        val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        val random = SecureRandom().asKotlinRandom()
        return (1..16).map { chars.random(random) }.joinToString("")
    }

    /**
     * 验证密钥有效性
     *
     * @param key 密钥字符串
     * @return 密钥是否有效（长度为16且不为null）
     */
    @JvmStatic
    fun isValidKey(key: String?): Boolean {
        return !key.isNullOrEmpty() && key.length == 16
    }

    /**
     * 验证IV有效性
     *
     * @param iv IV字符串
     * @return IV是否有效（长度为16且不为null）
     */
    @JvmStatic
    fun isValidIV(iv: String?): Boolean {
        return !iv.isNullOrEmpty() && iv.length == 16
    }
}
